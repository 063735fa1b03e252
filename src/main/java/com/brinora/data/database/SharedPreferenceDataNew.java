package com.brinora.data.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinora.CommunityApplication;

/**
 * Configuration values kept in their own preferences file (links, flags); each entry keeps the
 * type it was stored with, and a missing one reads as the given default.
 */
public class SharedPreferenceDataNew {
    public static final String FILE_NAME = "CommunityPreferencesNew";
    private final SharedPreferences preferences;

    private SharedPreferenceDataNew(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A new wrapper each call, but Android returns the same SharedPreferences for the same file
     * name.
     */
    public static SharedPreferenceDataNew sharedDataContextFile(Context context) {
        Context ctx = context != null ? context : CommunityApplication.getInstance();
        return new SharedPreferenceDataNew(ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }

    public Object getPref_file_value(String key, Object defaultValue) {
        // Values come back as stored, e.g. Boolean or Integer, so cast to the stored type. The
        // default applies only to an absent key.
        Object value = preferences.getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
