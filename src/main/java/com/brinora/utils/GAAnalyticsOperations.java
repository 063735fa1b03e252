package com.brinora.utils;

import android.content.Context;
import android.util.Log;

/**
 * Event reports (category, action, label, value). No analytics service can be had here, so each
 * report is written to the log.
 */
public class GAAnalyticsOperations {
    private static final String TAG = "GAAnalytics";
    private static GAAnalyticsOperations instance;

    public static synchronized GAAnalyticsOperations getInstance() {
        if (instance == null) instance = new GAAnalyticsOperations();
        return instance;
    }

    /**
     * The context is not used. The value is always appended, including 0.
     */
    public void sendAnalyticsEvent(Context context, String category, String action, String label, long value) {
        Log.i(TAG, "event: " + category + " / " + action + " / " + label + " / " + value);
    }
}
