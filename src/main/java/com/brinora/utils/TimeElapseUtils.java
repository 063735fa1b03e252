package com.brinora.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Times named actions (e.g. a page load) for the analytics reports. No analytics service can be
 * had here: the start is kept and {@link #trackStop} writes the elapsed time to the log.
 */
public class TimeElapseUtils {
    private static final String TAG = "TimeElapse";
    private static TimeElapseUtils instance;
    /**
     * One entry per name: starting the same name again replaces the earlier start.
     */
    private final Map<String, TimeTrack> running = new HashMap<>();

    /**
     * The context is not used; every caller shares one instance.
     */
    public static synchronized TimeElapseUtils getInstance(Context context) {
        if (instance == null) instance = new TimeElapseUtils();
        return instance;
    }

    public void trackStart(String name, TimeTrack track) {
        // elapsedRealtime is not moved by changes to the wall clock.
        track.startedAt = SystemClock.elapsedRealtime();
        running.put(name, track);
    }

    public void trackStop(String name) {
        TimeTrack track = running.remove(name);
        // A stop with no start, or a second stop, logs nothing.
        if (track == null) return;
        // convert truncates. Example: 1500 ms reported in SECONDS logs 1.
        long elapsed = track.unit.convert(SystemClock.elapsedRealtime() - track.startedAt, TimeUnit.MILLISECONDS);
        Log.i(TAG, track.category + " / " + track.name + " / " + track.label + ": " + elapsed + " " + track.unit);
    }

    /** One timed action: the unit to report in and its category, name and label. */
    public static class TimeTrack {
        final TimeUnit unit;
        final String category;
        final String name;
        final String label;
        long startedAt;

        public TimeTrack(TimeUnit unit, String category, String name, String label) {
            this.unit = unit;
            this.category = category;
            this.name = name;
            this.label = label;
        }
    }
}
