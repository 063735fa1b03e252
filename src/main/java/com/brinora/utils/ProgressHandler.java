package com.brinora.utils;

/** Asks observers to show (true) or hide (false) a progress indicator. */
public class ProgressHandler {
    /**
     * true shows the indicator, false hides it; observers read it through getShowHide.
     */
    private boolean showHide;

    public ProgressHandler(boolean showHide) {
        this.showHide = showHide;
    }

    public boolean getShowHide() {
        return showHide;
    }

    public void setShowHide(boolean showHide) {
        this.showHide = showHide;
    }
}
