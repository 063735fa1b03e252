// Stand-in for the Freshchat SDK (its service cannot be had here): only the member the app calls.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brinora.utils.UrlGenerator;

/**
 * Stand-in for the Freshchat SDK (its service can't be had here): only the member the app calls.
 * showConversations opens the support conversation as the backend's chat page in the browser.
 */
public class Freshchat {
    public static void showConversations(Context context) {
        // Unlike Freshchat's in-app conversation screen, this leaves the app for a browser page.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlGenerator.getRetrofitBaseUrl(0) + "chat"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
