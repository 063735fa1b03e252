package com.brinora.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.brinora.R;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.LoginModel;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.ExploreActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.view.editmobile.EditMobileNo;
import com.brinora.view.editprofile.HoroscopeGenerationNew;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

/**
 * The member actions shared by several screens (shortlist, interest, reports, landings, login
 * outcome) and the tracking calls. Requests it sends (UrlGenerator path api/&lt;id&gt;, fields as
 * named in WebServiceUrlParameters, reply: CommonParser):
 * 2101 shortlist (MATRIID OPPMATRIID OPERATION add/remove), 2102 send interest / mail
 * (MATRIID OPPMATRIID MSGTYPE MESSAGE), 2103 not interested (MATRIID OPPMATRIID),
 * 2104 brand service interest (MATRIID TYPE SERVICEID), 2105 phone count (MATRIID; reply ERRORDESC
 * "viewed~left"), 2106 request a protected phone number (MATRIID OPPMATRIID). The interest itself
 * and the phone request are sent by ShortlistSendinterestDialog.
 * Login reply codes read by checkNormalLoginValidity: 200 ok (2), 201 ok, profile not yet
 * validated (3), 202 ok, mobile not verified (4), 627 suspended (5), 628 married (6),
 * 629 married and logged out (8); any other reply with a message: 1; else 7.
 */
public class CommonServiceCodes {
    private static final String TAG = "CommonServiceCodes";
    private static CommonServiceCodes instance;

    /**
     * Created on first use. The method is synchronized so that two threads cannot create two
     * instances.
     */
    public static synchronized CommonServiceCodes getInstance() {
        if (instance == null) instance = new CommonServiceCodes();
        return instance;
    }

    // ---- tracking (no analytics service can be had: logged) ----
    public void sendFATrack(Context context, int category, int action, int label) {
        // category, action and label are string resource ids, resolved here.
        if (context == null) return;
        FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(
                context.getString(category), context.getString(action), context.getString(label));
    }

    /**
     * Only logged; nothing is sent.
     */
    public void callLoginTrackAPI(String referrer, String page, String module, String s4, String s5,
                                  String s6, String s7, String error, String s9) {
        Log.i(TAG, "login track: " + Arrays.asList(referrer, page, module, s4, s5, s6, s7, error, s9));
    }

    public void callPaymentTrackAPI(String referrer, String page, String module, String s4, String s5,
                                    String s6, String s7, String s8) {
        Log.i(TAG, "payment track: " + Arrays.asList(referrer, page, module, s4, s5, s6, s7, s8));
    }

    public void GamoogaApiCall(Context context, String page) {
        Log.i(TAG, "campaign trigger: " + page + " for " + Constants.MATRIID);
    }

    // ---- login ----
    public int checkNormalLoginValidity(Activity activity, String message, int flag, LoginModel model) {
        // A missing model or code counts as "" and ends at 7 or 1.
        String code = model != null && model.RESPONSECODE != null ? model.RESPONSECODE : "";
        // These three come before the message check, so they win even when a message is given.
        switch (code) {
            case "627": return 5;
            case "628": return 6;
            case "629": return 8;
        }
        // A non-empty message gives 1 for every other code, 200 included.
        if (message != null && !message.isEmpty()) return 1;
        switch (code) {
            case "200": return 2;
            case "201": return 3;
            case "202": return 4;
            default: return 7;
        }
    }

    /** Starts the session of the member who logged in (no earlier member's profile kept) and opens the home screen, or first the mobile screen (202). */
    public void callHomeMobileVerify(Context context, LoginModel model) {
        if (context == null || model == null) return;
        // Cleared so the home screen loads the new member's profile, not an earlier one.
        HomeScreenActivity.profileInfo = null;
        Constants.MATRIID = model.MATRIID;
        Constants.COMMUNITYID = model.COMMUNITYID;
        Constants.PUBLISHSTATUS = model.PUBLISHSTATUS;
        Constants.WCSMVALUE = model.WCSMVALUE;
        // Only the first account detail is read. Without one, the earlier LOGIN_DOMAIN_NAME stays
        // and is stored below.
        if (model.ACCOUNTDETAILS != null && model.ACCOUNTDETAILS.ACCOUNTDETAIL != null
                && !model.ACCOUNTDETAILS.ACCOUNTDETAIL.isEmpty()) {
            Constants.LOGIN_DOMAIN_NAME = model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).DOMAINNAME;
        }
        SharedPreferenceData prefs = SharedPreferenceData.getInstance();
        prefs.updateDataInSharedPreferences(context, "UserMatriId", model.MATRIID);
        prefs.updateDataInSharedPreferences(context, "Community_Id", model.COMMUNITYID);
        prefs.updateDataInSharedPreferences(context, "domain_name", Constants.LOGIN_DOMAIN_NAME);
        prefs.updateDataInSharedPreferences(context, "Gender", model.GENDER);
        prefs.updateDataInSharedPreferences(context, "publish_status", model.PUBLISHSTATUS);
        prefs.updateDataInSharedPreferences(context, "PaidStatus", model.PAIDSTATUS);
        Intent intent = new Intent(context, "202".equals(model.RESPONSECODE) ? EditMobileNo.class : HomeScreenActivity.class);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- landings ----
    /** Where a dashboard landing code leads: 5 horoscope generation, 7 star / religion details. */
    public Intent CommonLanding(Context context, String landingCode, String matriId) {
        Intent intent;
        // Every code but "5" leads to the religion edit, not only 7.
        if ("5".equals(landingCode)) {
            intent = new Intent(context, HoroscopeGenerationNew.class);
        } else {
            intent = new Intent(context, EditProfileActivity.class).putExtra("fabAction", "Religion");
        }
        return intent.putExtra("matriId", matriId).putExtra("landingCode", landingCode);
    }

    public void callWebAppPage(Activity activity, String page) {
        activity.startActivity(new Intent(activity, ExploreActivity.class)
                .putExtra("forPage", page)
                .putExtra("pageURL", Constants.WEBVIEWURL));
    }

    /** The member's photos: their profile opened on the photo. */
    public void profileImageListOrGrid(Context context, int position, String photoType, String gaLabel) {
        // A missing list or a position past its end opens nothing.
        if (context == null || Constants.alllistdata == null || position >= Constants.alllistdata.size()) return;
        // The dialogs and replies that follow read this as the row acted on.
        Constants.selected_list_item_position = position;
        context.startActivity(new Intent(context, ViewProfileActivity.class)
                .putExtra("matriId", Constants.alllistdata.get(position).MATRIID)
                .putExtra("from", "listorgrid")
                .putExtra("selecteditem", position)
                .putExtra("photoType", photoType));
    }

    public void intermediatePopUp(Context context, String title, FragmentManager fragmentManager, String data, String from) {
        Log.i(TAG, "profile completeness popup from " + from);
        context.startActivity(new android.content.Intent(context, com.brinora.view.intermediate.IntermediateActivity.class)
                .putExtra("pageFor", title).putExtra("data", data).putExtra("from", from));
    }

    // ---- popups ----
    public void showContexualPaymentPromo(Context context, String sentence, String thumbUrl, String extra,
                                          String gaCategory, String gaAction, String gaLabel) {
        // Always logged with the value 1.
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, gaCategory, gaAction, gaLabel, 1L);
        CommonUtilities.getInstance().showUpgradeDialog(context, sentence, false);
    }

    /** A message with OK; upgrade true adds the way to update the app. */
    public void showAppUpgradeAlert(Context context, String message, boolean upgrade) {
        if (context == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss());
        // Only with upgrade set is there a second button, which leads to updating the app.
        if (upgrade) builder.setNeutralButton(R.string.update, (d, w) -> CommonUtilities.getInstance().showDvmUpgradePopup(context));
        builder.show();
    }

    /** The in-app store review, when the store offers one. */
    public void showInAppReview(Activity activity, int from) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            // When the store gives no review flow, nothing is shown. from is not read.
            if (task.isSuccessful()) manager.launchReviewFlow(activity, task.getResult());
        });
    }

    // ---- member actions (requests 2101-2105) ----
    public void shortlistListOrGrid(View view, String from, ShortlistSendinterestDialog.Listener listener, Context context,
                                    int position, String operation, String matriId, String gaFrom) {
        Constants.selected_list_item_position = position;
        // "SP" and "SP_UNDO" remove; any other operation adds. Done codes: SP 907, SP_UNDO 3000,
        // add 902.
        boolean remove = "SP".equals(operation) || "SP_UNDO".equals(operation);
        int doneCode = "SP".equals(operation) ? 907 : "SP_UNDO".equals(operation) ? 3000 : 902;
        post(2101, context, listener, position, doneCode, Constants.MATRIID, matriId, remove ? "remove" : "add");
    }

    public void sendinterestListOrGrid(View view, String page, Context context, int position, String thumb, String from,
                                       String matriId, ShortlistSendinterestDialog.Listener listener, String gaCategory,
                                       String gaAction, String gaLabel, String s12, String s13) {
        // The send-interest dialog reads this as its row.
        Constants.selected_list_item_position = position;
        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, gaCategory, gaAction, gaLabel, 1L);
        // 3001 shows the sent state; the send-interest dialog that the list opens on it sends the interest
        if (listener != null) listener.returnData(3001, position);
    }

    public void sendMailAutoFill(Context context, ShortlistSendinterestDialog.Listener listener, String matriId,
                                 String memberType, String operation, String from, String message, String name, String thumb) {
        // The row is the one selected before. On success the list gets 3001, the same as for an
        // interest.
        post(2102, context, listener, Constants.selected_list_item_position, 3001, Constants.MATRIID, matriId, "mail", message);
    }

    /** The card's menu: "Not interested" hides the member (reported back with code at position). */
    public void showContentPopUp(ShortlistSendinterestDialog.Listener listener, View anchor, Context context, String matriId,
                                 String maskedMatriId, int position, int code, String page, String from,
                                 String s10, String s11, boolean showNotInterested) {
        if (context == null || anchor == null) return;
        PopupMenu menu = new PopupMenu(context, anchor);
        // Without showNotInterested the menu has no items.
        if (showNotInterested) menu.getMenu().add(R.string.not_interested);
        menu.setOnMenuItemClickListener(item -> {
            // Any item sends 2103, since "Not interested" is the only item the menu can hold.
            post(2103, context, listener, position, code, Constants.MATRIID, matriId);
            return true;
        });
        menu.show();
    }

    public void getBrandServiceInterest(String type, String serviceId, Activity activity) {
        // Without a listener there is nothing to report to: success shows ERRORDESC when it has
        // one, and failure shows the reason.
        post(2104, activity, null, 0, 0, Constants.MATRIID, type, serviceId);
    }

    /** Stores how many phone numbers the member has viewed and has left. */
    public void getPhoneCount(Context context) {
        send(2105, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int reqType, Response response) {
                CommonParser reply = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                // Errors and non-200 replies leave the stored counts as they were.
                if (reply == null || !"200".equals(reply.RESPONSECODE) || reply.ERRORDESC == null) return;
                // For example "12~38" stores 12 viewed and 38 left. Without "~" only the viewed
                // count is updated.
                String[] counts = reply.ERRORDESC.split("~");
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "total_phone_viewed", counts[0]);
                if (counts.length > 1) SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "phone_count_left", counts[1]);
            }

            @Override
            public void onReceiveError(int reqType, String error) {
            }
        }, Constants.MATRIID);
    }

    /**
     * Sends a member action; on a 200 reply the listener gets returnData(doneCode, position),
     * otherwise the reason is shown and it gets returnData(0, position) (nothing changed).
     */
    private void post(int reqId, Context context, ShortlistSendinterestDialog.Listener listener, int position,
                      int doneCode, String... values) {
        // Nothing is sent. The listener is told at once that nothing changed.
        if (!CommonUtilities.getInstance().isNetAvailable(context)) {
            if (context != null) CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_error), context);
            if (listener != null) listener.returnData(0, position);
            return;
        }
        send(reqId, new ApiRequestListener() {
            @Override
            public void onReceiveResult(int reqType, Response response) {
                CommonParser reply = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                boolean ok = reply != null && "200".equals(reply.RESPONSECODE);
                // A non-200 reply takes the same way as a failed request.
                if (!ok) onReceiveError(reqType, reply != null ? reply.ERRORDESC : null);
                else if (listener != null) {
                    // an added shortlist shows on the card at once: on 902 the list redraws its rows from this snapshot
                    if (doneCode == 902 && Constants.alllistdata != null && position < Constants.alllistdata.size()
                            && values[1].equals(Constants.alllistdata.get(position).MATRIID)) {
                        Constants.alllistdata.get(position).PROFILESHORTLISTED = "Y";
                    }
                    listener.returnData(doneCode, position);
                } else if (context != null && reply.ERRORDESC != null && !reply.ERRORDESC.isEmpty())
                    CommonUtilities.getInstance().displayToastMessage(reply.ERRORDESC, context);
            }

            @Override
            public void onReceiveError(int reqType, String error) {
                if (context != null) {
                    String message = RetrofitConnect.NETWORK_FAILURE.equals(error) ? context.getString(R.string.network_error)
                            : error != null && !error.isEmpty() ? error : context.getString(R.string.service_error);
                    CommonUtilities.getInstance().displayToastMessage(message, context);
                }
                if (listener != null) listener.returnData(0, position);
            }
        }, values);
    }

    /** Sends request reqId (the positional values as WebServiceUrlParameters names them); the reply goes to listener. */
    public void send(int reqId, ApiRequestListener listener, String... values) {
        // The values must follow the field order WebServiceUrlParameters gives for reqId; they are
        // copied into the ArrayList it takes.
        ArrayList<String> params = new ArrayList<>(Arrays.asList(values));
        RetrofitConnect.getInstance().AddToEnqueue(
                RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getCommonAPI(
                        UrlGenerator.getRetrofitRequestUrlForPost(reqId),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(params, reqId)),
                listener, reqId);
    }
}
