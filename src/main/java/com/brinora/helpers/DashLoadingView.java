package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** The spinner of a dashboard section that is still loading; startAnimation() shows it spinning. */
public class DashLoadingView extends ProgressBar {
    public DashLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indeterminate, so it spins without a progress value. startAnimation only makes it
        // visible.
        setIndeterminate(true);
    }

    public void startAnimation() {
        setVisibility(View.VISIBLE);
    }
}
