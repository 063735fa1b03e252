package com.brinora.utils;

import android.util.Log;

import retrofit2.Response;

/**
 * Records caught exceptions. No crash-reporting service can be had here, so each one is written
 * to the log.
 */
public class ExceptionTrack {
    private static final String TAG = "ExceptionTrack";
    private static ExceptionTrack instance;

    public static synchronized ExceptionTrack getInstance() {
        if (instance == null) instance = new ExceptionTrack();
        return instance;
    }

    public void TrackLog(Throwable e) {
        Log.e(TAG, "Exception", e);
    }

    public void TrackResponseCatch(Throwable e, String reqType, Response<?> response) {
        Log.e(TAG, "Response of request " + reqType + " could not be read"
                + (response != null ? " (HTTP " + response.code() + ")" : ""), e);
    }

    public void TrackImageFailure(Throwable e, String tag, String url) {
        Log.w(TAG, "Image load failed [" + tag + "]: " + url, e);
    }
}
