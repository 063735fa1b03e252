package com.brinora.helpers;

import android.content.Context;

import com.brinora.R;

/** Reading a reply's status for the member. */
public class Validations {

    /**
     * The message to show for a reply: "" when its code is a success (200, or the login's 201 /
     * 202: logged in with something still to complete), else the server's description, or the
     * general error message when it has none.
     */
    public static String pageValidation(String responseCode, Context context, String errorDesc) {
        // The codes are compared as strings, so a null code is never a success.
        if ("200".equals(responseCode) || "201".equals(responseCode) || "202".equals(responseCode)) return "";
        // A blank description counts as none.
        if (errorDesc != null && !errorDesc.trim().isEmpty()) return errorDesc;
        // Without a context, "" is returned, the same as for a success.
        return context != null ? context.getString(R.string.service_error) : "";
    }
}
