package com.brinora.utils;

/** Asks observers to show (with a message) or hide the loading dialog. */
public class DialogHandler {
    private final boolean show;
    private final String message;

    /**
     * Both values are fixed at construction, so one instance can be passed to several observers
     * unchanged.
     */
    public DialogHandler(boolean show, String message) {
        this.show = show;
        this.message = message;
    }

    public boolean isShow() {
        return show;
    }

    public String getMessage() {
        return message;
    }
}
