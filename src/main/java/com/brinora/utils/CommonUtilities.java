/*
 * Provides screen helpers through one lazily created shared instance: network checks, toasts, a
 * single progress dialog, field errors, reply-code checks, Glide image loading, fonts, keyboard,
 * view cleanup, camera file names, intents, and update or upgrade popups. The instance keeps two
 * pieces of state between calls: the progress dialog now on screen and a bottom navigation view
 * handed in by a screen. Image paths pass through getimageUrl before Glide loads them, and both
 * update popups use openStore for their button. loadSharedPreferencesIntoConstants copies stored
 * session values into the static fields of Constants.
 */
package com.brinora.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.helpers.CircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Screen helpers shared by every area: messages, dialogs, images, keyboard, views. */
public class CommonUtilities {
    /**
     * Created on the first getInstance call; from then on every caller shares its progress dialog
     * and navigation reference.
     */
    private static CommonUtilities instance;
    /**
     * At most one dialog is tracked: showProgressDialog replaces it and cancelProgressDialog sets
     * it back to null.
     */
    private ProgressDialog progressDialog;
    /**
     * Only stored and returned; it holds whatever view the last setNavigationTab call passed.
     */
    private BottomNavigationView navigationTab;

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CommonUtilities getInstance() {
        if (instance == null) instance = new CommonUtilities();
        return instance;
    }

    /** Whether this build is the global (non-community) edition: it is not. */
    public static boolean isGlobalMatrimony() {
        return false;
    }

    /**
     * Returns false for a null context, a missing connectivity service, no active network, or a
     * network that exists but is not yet connected.
     */
    public boolean isNetAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- messages ----
    public void displayToastMessage(String message, Context context) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void displayToastMessageLong(String message, Context context) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void displayToastMessageCenter(String message, Context context) {
        // Same as the short toast, but centred on screen with no offset.
        if (context == null || message == null) return;
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showProgressDialog(Context context, String message) {
        // A dialog needs the window of a live Activity, so an application context or a finishing
        // screen is skipped silently, and any earlier dialog stays tracked.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        // Closes any dialog still open, so a second call never leaves an untracked dialog on
        // screen.
        cancelProgressDialog(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Back and outside touches cannot close it, so the caller must call cancelProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void cancelProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
        // Cleared even when the dialog was not showing, so a later call starts fresh and no
        // finished screen is held.
        progressDialog = null;
    }

    /** The field shows the message as its error (on its TextInputLayout when there is one). */
    public void setError(View layout, EditText editText, String message, Context context) {
        // A TextInputLayout shows the error under its box; otherwise the EditText shows its own
        // error popup. The context argument is not read.
        if (layout instanceof TextInputLayout) {
            ((TextInputLayout) layout).setErrorEnabled(true);
            ((TextInputLayout) layout).setError(message);
        } else if (editText != null) {
            editText.setError(message);
        }
    }

    public void removeError(View layout, EditText editText, Context context) {
        // Clears both the layout error and the EditText error, because either one may have been
        // set.
        if (layout instanceof TextInputLayout) {
            ((TextInputLayout) layout).setError(null);
            ((TextInputLayout) layout).setErrorEnabled(false);
        }
        if (editText != null) editText.setError(null);
    }

    /** True when the reply's code is a success (200); otherwise its description is not a result. */
    public boolean isServiceResponseValidOrNot(String responseCode, String errorDesc) {
        // The constant comes first, so a null code returns false instead of throwing; errorDesc is
        // not read.
        return "200".equals(responseCode);
    }

    public JSONObject convertToJsonObject(String text) throws JSONException {
        return new JSONObject(text);
    }

    /** A server-side failure: the member sees the general error message. */
    public void serviceException(Context context, String exception) {
        // The text is wrapped in an Exception so that it is logged with a stack trace; only the
        // toast needs a context.
        ExceptionTrack.getInstance().TrackLog(new Exception(exception));
        if (context != null) displayToastMessage(context.getString(R.string.service_error), context);
    }

    // ---- text ----
    public String removeLastComma(String text) {
        if (text == null) return "";
        String trimmed = text.trim();
        while (trimmed.endsWith(",")) trimmed = trimmed.substring(0, trimmed.length() - 1).trim();
        return trimmed;
    }

    public Spanned setFromHtml(String html) {
        // Null becomes empty text. Legacy mode separates block elements the way the older
        // Html.fromHtml did.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** A photo path from the server as a full address: relative paths are on the backend. */
    public String getimageUrl(String path) {
        if (path == null) return "";
        // Absolute addresses and the empty string are returned unchanged.
        if (path.startsWith("http://") || path.startsWith("https://") || path.isEmpty()) return path;
        // Joins the path onto the UrlGenerator base after dropping one leading slash, so
        // "/photos/a.jpg" becomes the base followed by "photos/a.jpg".
        return UrlGenerator.getRetrofitBaseUrl(0) + (path.startsWith("/") ? path.substring(1) : path);
    }

    // ---- images ----
    /**
     * Loads url into the view: placeholder / error drawables (-1 = none; with no url the
     * placeholder is shown), type 3 crops it round, skipMemoryCache / cacheOnDisk as given.
     */
    public void loadGlideImage(Context context, String url, ImageView imageView, int placeholder, int error,
                               int type, boolean skipMemoryCache, boolean cacheOnDisk) {
        if (context == null || imageView == null) return;
        // Glide throws when asked to load into a destroyed Activity, so such loads are dropped.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(skipMemoryCache)
                .diskCacheStrategy(cacheOnDisk ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
        // The placeholder also serves as Glide's fallback, which is shown when the model is null.
        if (placeholder != -1) options = options.placeholder(placeholder).fallback(placeholder);
        if (error != -1) options = options.error(error);
        if (type == 3) options = options.transform(new CircleTransform(context));
        // A blank url loads the placeholder resource itself, which also gets the round crop. With
        // no placeholder the model is null, which Glide treats as a failed load.
        Object model = (url == null || url.trim().isEmpty()) ? (placeholder != -1 ? Integer.valueOf(placeholder) : null) : getimageUrl(url.trim());
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    // ---- views / keyboard / memory ----
    public BottomNavigationView getNavigationTab() {
        return navigationTab;
    }

    public void setNavigationTab(BottomNavigationView navigationTab) {
        this.navigationTab = navigationTab;
    }

    /** Screen change animation: 0 = going forward, 1 = going back. */
    public void setTransition(Context context, int direction) {
        if (!(context instanceof Activity)) return;
        // Any direction other than 0 gets the back animation.
        if (direction == 0) ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        else ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Applies the app's font (assets/fonts/Montserrat-Regular.otf, when present) to every text under root. */
    public void overrideFonts(Context context, View root) {
        Typeface typeface;
        try {
            // createFromAsset throws a RuntimeException when the asset is missing; the views then
            // keep their current fonts.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.otf");
        } catch (RuntimeException e) {
            return;
        }
        applyFont(root, typeface);
    }

    private void applyFont(View view, Typeface typeface) {
        if (view instanceof ViewGroup) {
            // Recurses through every group; only leaf views that are TextViews are changed.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) applyFont(((ViewGroup) view).getChildAt(i), typeface);
        } else if (view instanceof TextView) {
            // Passes the current style along so that bold or italic text stays bold or italic in
            // the new font.
            Typeface current = ((TextView) view).getTypeface();
            ((TextView) view).setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
        }
    }

    public void setTabLayoutFill(Context context, TabLayout tabLayout) {
        // Fill gravity with fixed mode spreads the tabs evenly across the width. The context
        // argument is not read.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    public void hideSoftKeyboard(Activity activity) {
        // Hiding needs the window token of the focused view; with nothing focused there is nothing
        // to hide.
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public void showSoftKeyboard(Activity activity, EditText editText) {
        if (activity == null || editText == null) return;
        // Focus comes first because the input method only shows for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request that the system may decline.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void releaseBgMemory(Activity activity) {
        // Drops the window's background drawable for a screen that is being closed.
        if (activity != null) activity.getWindow().getDecorView().setBackground(null);
    }

    public void releaseImgViewMemory(ImageView imageView) {
        if (imageView != null) imageView.setImageDrawable(null);
    }

    public void releaseViewMemory(View view) {
        if (view != null) view.setBackground(null);
    }

    /** Drops the drawables of a view tree and empties its groups, for a screen being destroyed. */
    public void unbindDrawables(View view) {
        if (view == null) return;
        // Clearing the callback unlinks the drawable from the view, so it no longer refers back to
        // the view.
        if (view.getBackground() != null) view.getBackground().setCallback(null);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) unbindDrawables(((ViewGroup) view).getChildAt(i));
            // AdapterView throws on removeAllViews, so its children are only unbound and left in
            // place.
            if (!(view instanceof AdapterView)) ((ViewGroup) view).removeAllViews();
        }
    }

    // ---- files / intents ----
    /** A new JPEG file for a camera picture, in the app's pictures folder. */
    public File getOutputMediaFile() {
        // Uses the application context, so the file location does not depend on any screen.
        Context app = com.brinora.CommunityApplication.getInstance();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // External app storage can be unavailable; internal storage is used instead.
        if (dir == null) dir = new File(app.getFilesDir(), "pictures");
        if (!dir.exists()) dir.mkdirs();
        // The stamp includes milliseconds, so two pictures taken in the same second get different
        // names; Locale.US keeps the digits ASCII.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, "IMG_" + stamp + ".jpg");
    }

    /** Opens the dialer with the number. */
    public void callPhoneIntent(Activity activity, String number) {
        try {
            // ACTION_DIAL only fills in the number and the member still presses call. A device
            // with no dialer produces just a log entry.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (ActivityNotFoundException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Back to the app's start (login) screen, leaving the current screens. */
    public void launchLoginScreen(Context context) {
        if (context == null) return;
        // The package's launcher intent opens its start screen; it is null when the package has
        // none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        // NEW_TASK with CLEAR_TASK discards every screen in the task. NEW_TASK also lets a
        // non-Activity context start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Finishes the calling screen itself when it is an Activity.
        if (context instanceof Activity) ((Activity) context).finish();
    }

    /** The session stored at login, back into Constants (after the process was restarted). */
    public void loadSharedPreferencesIntoConstants(Context context) {
        // Overwrites five session fields; the keys must match the ones written at login.
        SharedPreferenceData prefs = SharedPreferenceData.getInstance();
        Constants.MATRIID = prefs.getDataInSharedPreferences(context, "UserMatriId");
        Constants.USER_GENDER = prefs.getDataInSharedPreferences(context, "Gender");
        Constants.PUBLISHSTATUS = prefs.getDataInSharedPreferences(context, "publish_status");
        Constants.SESSPAIDSTATUS = prefs.getDataInSharedPreferences(context, "PaidStatus");
        Constants.COMMUNITYID = prefs.getDataInSharedPreferences(context, "Community_Id");
    }

    // ---- popups ----
    private void openStore(Context context) {
        String pkg = context.getPackageName();
        try {
            // Tries the store app first and falls back to the web page. If neither can be handled,
            // the second startActivity throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /** A newer app version exists: the member may update now or later. */
    public void showDvmUpgradePopup(Context context) {
        // Unlike the forced update, this dialog can be closed with back or an outside touch.
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setMessage(R.string.update_available)
                .setPositiveButton(R.string.update, (d, w) -> openStore(context))
                .setNegativeButton(R.string.later, (d, w) -> d.dismiss())
                .show();
    }

    /** This version may no longer be used ("1~message"): the only way on is to update. */
    public void showForceUpdatePopup(Context context, String content) {
        if (context == null) return;
        // Splits on "~" and uses the text after the first "~" as the message. "1~Please update"
        // shows "Please update", while "1" or "1~" shows the update_required string.
        String[] parts = content == null ? new String[0] : content.split("~");
        String message = parts.length > 1 && !parts[1].isEmpty() ? parts[1] : context.getString(R.string.update_required);
        // Not cancellable, so back and outside touches leave it open; its only button goes to the
        // store.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (d, w) -> openStore(context))
                .show();
    }

    /** A feature for paid members: the message, and a way to the membership plans. */
    public void showUpgradeDialog(Context context, String message, boolean fromPhoneLimit) {
        if (context == null) return;
        // fromPhoneLimit picks the "activity" extra that the plans screen receives: "PhoneLimit"
        // or "Upgrade".
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.upgrade, (d, w) -> context.startActivity(
                        new Intent(context, com.brinora.ui.activities.PaymentOffersActivityNew.class)
                                .putExtra("activity", fromPhoneLimit ? "PhoneLimit" : "Upgrade")))
                .setNegativeButton(R.string.later, (d, w) -> d.dismiss())
                .show();
    }

    /** Chat is for paid members: invite the member to upgrade. */
    public void showChatPromoPopup(Context context, String gaLabel) {
        // gaLabel is not read. The context must not be null here, because getString runs before
        // the null check in showUpgradeDialog.
        showUpgradeDialog(context, context.getString(R.string.chat_promo), false);
    }

    /** Contacting members is for paid members: invite the member to upgrade. */
    public void showPromoPopup(Context context, String gaLabel) {
        // Same as the chat popup but with the contact text; a null context throws at getString.
        showUpgradeDialog(context, context.getString(R.string.contact_promo), false);
    }
}
