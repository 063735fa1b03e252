/*
 * A view model for the settings screen that turns switch and button actions into server requests
 * and reports every outcome to its observers through java.util.Observable. Observers tell payloads
 * apart by type: a View, a string resource id, a DialogHandler, an ErrorHandler, a parsed model or
 * a request code sent as a String. A notification switch first snapshots the five shared
 * notification flags in HomeScreenActivity.profileInfo.COOKIEINFO, then updates them before the
 * server answers. The matching onReceiveResult or onReceiveError puts the snapshot back on
 * failure, so each notification change must start in NotificationSettingAction for a snapshot to
 * exist.
 */
package com.brinora.viewmodel.settings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.LifecycleObserver

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CallPreferencesModel
import com.brinora.data.model.CommonParser
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import org.json.JSONObject

import retrofit2.Response

class SettingsViewModel() : Observable(), ApiRequestListener,LifecycleObserver {

    /**
     * Passed to AddToEnqueue so that every reply comes back to onReceiveResult or onReceiveError
     * of this same instance.
     */
    private val mListener = this
    /**
     * The Retrofit service is built once per view model, and every request made here goes through
     * it.
     */
    private val RetroApiCall = RetrofitConnect.getInstance()
            .retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    /**
     * Holds the last parsed notification reply, or null after a notification request failed;
     * observers read it when they receive "38" or "39".
     */
    var notificationModel: CommonParser? = null
    /** The notification flags (all, daily, new, shortlist, viewed) before the last change, put back if it fails. */
    private var flagsBefore: Array<String?> = arrayOf()
    /**
     * A fresh list is built for each request; values are handed to getRetroFitParameters in the
     * order they are added.
     */
    private var paramValues: ArrayList<String>? = null

    var intentPass: Intent? = null


    /**
     * Observers get the clicked View itself and choose what to do from it; no request is made
     * here.
     */
    fun AccountSettingAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * A null status throws at the first check, before the snapshot is taken or any request is
     * sent.
     */
    fun NotificationSettingAction(view: CompoundButton, status: Boolean?) {
        var statusVal = "0"
        // Serves both as the method number for the URL and parameters and as the request code the
        // reply comes back with; only the notifi_all branch changes it to 38.
        var methodName = 39
        val jsonObject = JSONObject()
        if (status!!)
            statusVal = "1"
        // Order matters here: the snapshot must be taken before any branch below changes a flag,
        // or restoreFlags would reinstate the new values.
        HomeScreenActivity.profileInfo.COOKIEINFO.run { flagsBefore = arrayOf(NOTIFICATIONALL, DAILY7NOTIFICATION, NEWMATCHESNOTIFICATION, SHORTLISTEDNOTIFICATION, VIEWEDNOTIFICATION) }
        try {
            // Example: turning notifi_daily off puts {"Daily_Recommendation":"0"} in the JSON,
            // sets DAILY7NOTIFICATION to "0" and sends code 39 with [MATRIID, that JSON]; an id
            // matching no branch leaves the JSON empty and sends the bare "0" or "1" under code
            // 39.
            when (view.id) {
                R.id.notifi_shortlist -> {
                    jsonObject.put("Shortlisted_Me", statusVal)
                    if (status) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "1"
                    } else {
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "0"
                    }
                    setChanged()
                    notifyObservers(R.string.label_ShortlistNotifications)
                }
                R.id.notifi_new -> {
                    jsonObject.put("New_Matches", statusVal)
                    if (status) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "1"
                    } else {
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "0"
                    }
                    setChanged()
                    notifyObservers(R.string.label_TodayMatchesNotifications)
                }
                R.id.notifi_daily -> {
                    jsonObject.put("Daily_Recommendation", statusVal)
                    if (status) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "1"
                    } else {
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "0"
                    }
                    setChanged()
                    notifyObservers(R.string.label_DailyNotifications)
                }
                R.id.notifi_viewed -> {
                    jsonObject.put("Viewed_My_Profile", statusVal)
                    if (status) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "1"
                    } else {
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "0"
                    }
                    setChanged()
                    notifyObservers(R.string.label_WhoViewedNotifications)
                }
                R.id.notifi_all -> {
                    // The "all" switch sends "yes" or "no" instead of "1" or "0" and sets all five
                    // flags together, leaving the JSON empty.
                    methodName = 38
                    if (status) {
                        statusVal = "yes"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "1"
                    } else {
                        statusVal = "no"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "0"
                    }
                    setChanged()
                    notifyObservers(R.string.label_AllNotifications)
                }
            }

            paramValues = ArrayList()
            paramValues!!.add(Constants.MATRIID)

            // Single notification settings go as JSON, the "all" switch as a plain value
            if (jsonObject.length() > 0)
                paramValues!!.add(jsonObject.toString())
            else
                paramValues!!.add(statusVal)
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(methodName), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, methodName))
            // The reply arrives later, with methodName as the request code, so 38 and 39 are
            // handled in onReceiveResult and onReceiveError.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, methodName)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            // A failure while building or queueing the request goes through the same error path as
            // a server failure, so the flags are restored and observers get the code string.
            onReceiveError(methodName, "")
        }
    }

    /** Puts back the flags that a notification change which did not reach the server had set. */
    private fun restoreFlags() {
        HomeScreenActivity.profileInfo.COOKIEINFO.run {
            // Indexes follow the snapshot order taken in NotificationSettingAction: all, daily,
            // new, shortlist, viewed.
            NOTIFICATIONALL = flagsBefore[0]; DAILY7NOTIFICATION = flagsBefore[1]; NEWMATCHESNOTIFICATION = flagsBefore[2]
            SHORTLISTEDNOTIFICATION = flagsBefore[3]; VIEWEDNOTIFICATION = flagsBefore[4]
        }
    }


    // Activate or deactivate profile
    fun callActivateProfileApi()
    {
        try {
            // Without a network the loading dialog is never shown and no request is sent;
            // observers get ErrorHandler(0, network_msg) instead.
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                setChanged()
                notifyObservers(DialogHandler(true, CommunityApplication.getInstance().getString(R.string.loading_msg)))
                paramValues = ArrayList()
                paramValues!!.add(Constants.MATRIID)
                // Example: PUBLISHSTATUS "1" (any case) sends [MATRIID, "deactivate", "2",
                // COMMUNITYID, USER_GENDER]; any other value sends "activate" and "1" in those
                // positions.
                if (Constants.PUBLISHSTATUS.equals("1", true)) {
                    paramValues!!.add("deactivate")
                    paramValues!!.add("2")   //deactivate
                }
                else{
                    paramValues!!.add("activate")
                    paramValues!!.add("1")   //activate
                }
                paramValues!!.add(Constants.COMMUNITYID)
                paramValues!!.add(Constants.USER_GENDER)
                // 20091 is used for the URL, the parameters and the request code the reply comes
                // back with.
                val callProfileStatus = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20091), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20091))
                RetrofitConnect.getInstance().AddToEnqueue(callProfileStatus, mListener, 20091)
            }
            else{
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
                }
            }
        catch (e:Exception) {   ExceptionTrack.getInstance().TrackLog(e)  }
    }

    override fun onReceiveError(requestCode: Int, error: String) {
        when (requestCode) {
            // Notification failures pass the request code as a String, the same payload a reply
            // sends; the flags are put back and notificationModel is cleared, so observers see no reply.
            39 -> {
                restoreFlags()
                notificationModel = null
                setChanged()
                notifyObservers(requestCode.toString())
            }

            38 -> {
                restoreFlags()
                notificationModel = null
                setChanged()
                notifyObservers(requestCode.toString())
            }

            // profile Status
            20091 -> {
            try {
                // An error text of exactly "1" is reported as a network problem; any other text
                // becomes the common error message.
                if (error == "1") {
                    setChanged()
                    notifyObservers(ErrorHandler(20091, R.string.network_msg))
                }
                else
                {
                    setChanged()
                    notifyObservers(ErrorHandler(20091, R.string.common_error_msg))
                }
                // A second notification follows the ErrorHandler, so observers receive two
                // payloads for one failed status request.
                setChanged()
                notifyObservers(20091.toString())

            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
                setChanged()
                notifyObservers(DialogHandler(false,""))
            }
        }
            // Fetch his call preferences

            20111 -> {
                // Both call preference codes report failure under 9999 rather than their own
                // request code.
                setChanged()
                notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
            }

            // Save his call preferences
            20112 ->{
                setChanged()
                notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
            }
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        when (requestCode) {

            28 ->
            try {
                // A reply that cannot be parsed is only logged, and observers are not notified.
                val responseModel = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                setChanged()
                notifyObservers(responseModel)
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

            20091 -> {
                try {
                    val responseModel = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                    setChanged()
                    notifyObservers(responseModel)
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                    setChanged()
                    // A parse failure sends DialogHandler(false, "") instead of a model, the same
                    // type the request sent with true before loading.
                    notifyObservers(DialogHandler(false,""))
                }
            }


            39, 38 ->
                try {
                    // The parsed reply is kept in notificationModel and observers only get the
                    // request code, so they read the result from that field. A refused change is
                    // taken back from the flags.
                    notificationModel = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                    if (notificationModel!!.RESPONSECODE != "200") restoreFlags()
                    setChanged()
                    notifyObservers(requestCode.toString())
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }

            // Fetch his call preferences
            20111 ->
                {
                    // This branch and the next parse outside any try, so a conversion exception is
                    // not caught here.
                    val responseModel = RetrofitConnect.getInstance().dataConvertor(response, CallPreferencesModel::class.java)
                    // The comparison is case-sensitive and exact; any other code, including a null
                    // one, is reported as ErrorHandler(9999, common_error_msg).
                    if (responseModel.responsecode.equals("200", ignoreCase = false)) {
                        setChanged()
                        notifyObservers(responseModel)
                    }
                    else {
                        setChanged()
                        notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
                    }
                }

            // Save his call preferences
            20112 ->
                {
                    val responseModel = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                    // Only a RESPONSECODE equal to "200" passes the saved model to observers.
                    if (responseModel.RESPONSECODE.equals("200")) {
                        setChanged()
                        notifyObservers(responseModel)
                    }
                    else
                    {
                        setChanged()
                        notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
                    }

                }
        }
    }
}
