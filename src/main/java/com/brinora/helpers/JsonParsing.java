package com.brinora.helpers;

import android.content.Context;

import com.brinora.data.model.RefineSearchCheckBox_ModelClass;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns a picker reply into its entries (key -> position, shown text -> value), in reply order:
 * <ul>
 * <li>2039 / 2040 / 2041 (countries / states / cities): the object under "COUNTRY" / "STATE" /
 *   "CITY" of the reply, {"key": "name", ...};</li>
 * <li>2042 (chart styles): the given object itself, {"0": "style", "1": ...}.</li>
 * </ul>
 */
public class JsonParsing {
    private final Context context;

    public JsonParsing(Context context) {
        this.context = context;
    }

    /**
     * Always returns an ArrayList of RefineSearchCheckBox_ModelClass, typed as Object for its
     * callers.
     */
    public Object loginResponse(int type, JSONObject json) {
        ArrayList<RefineSearchCheckBox_ModelClass> list = new ArrayList<>();
        // A null reply, or a missing section below, gives an empty list, never null.
        if (json == null) return list;
        JSONObject entries;
        switch (type) {
            case 2039: entries = json.optJSONObject("COUNTRY"); break;
            case 2040: entries = json.optJSONObject("STATE"); break;
            case 2041: entries = json.optJSONObject("CITY"); break;
            // Any other type, 2042 included, reads the given object itself.
            default: entries = json;
        }
        if (entries == null) return list;
        // Keys come in the object's own order. Each value is read as a string, so {"1": 5} gives
        // position "1" and value "5".
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            RefineSearchCheckBox_ModelClass item = new RefineSearchCheckBox_ModelClass();
            item.position = key;
            item.value = entries.optString(key);
            list.add(item);
        }
        return list;
    }
}
