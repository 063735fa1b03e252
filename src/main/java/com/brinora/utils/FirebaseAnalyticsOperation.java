package com.brinora.utils;

import android.content.Context;
import android.util.Log;

/**
 * Screen and event reports. No analytics service can be had here, so each report is written to
 * the log.
 */
public class FirebaseAnalyticsOperation {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalyticsOperation instance;

    public static synchronized FirebaseAnalyticsOperation getFireBaseInstance() {
        if (instance == null) instance = new FirebaseAnalyticsOperation();
        return instance;
    }

    /**
     * The context is not used. A null name is logged as "null".
     */
    public void sendScreenData(Context context, String screenName) {
        Log.i(TAG, "screen: " + screenName);
    }

    /**
     * Null parts are written as "null"; nothing is checked or dropped.
     */
    public void sendAnalyticsEvent(String category, String action, String label) {
        Log.i(TAG, "event: " + category + " / " + action + " / " + label);
    }
}
