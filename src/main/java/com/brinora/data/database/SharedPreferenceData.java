/*
 * Reads and writes String entries of the member's preferences file through one lazily created
 * instance. Each call looks up the file again, so no state is held besides the instance.
 */
package com.brinora.data.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinora.CommunityApplication;
import com.brinora.utils.Constants;

/**
 * The member's stored values: String entries of the app's preferences file
 * (Constants.SHARED_PREFE_FILE_NAME). A missing entry reads as "".
 */
public class SharedPreferenceData {
    private static SharedPreferenceData instance;

    public static synchronized SharedPreferenceData getInstance() {
        if (instance == null) instance = new SharedPreferenceData();
        return instance;
    }

    /**
     * A null context falls back to the application object, which is set only in
     * CommunityApplication.onCreate; called before that, the lookup throws NullPointerException.
     */
    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : CommunityApplication.getInstance();
        return ctx.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getDataInSharedPreferences(Context context, String key) {
        String value = prefs(context).getString(key, "");
        return value != null ? value : "";
    }

    public void updateDataInSharedPreferences(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }
}
