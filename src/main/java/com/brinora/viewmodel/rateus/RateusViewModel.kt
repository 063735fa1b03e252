/*
 * Handles the rate-us dialog for RatebarActivity, whose static rating_value holds the chosen
 * stars. rateUsDoneAPI and feedbackApiCall post the member id and the rating through one helper,
 * with the feedback text added for 2204. feedbackSubmitAction either asks the dialog to send
 * feedback or opens the store page. Only replies and errors for 2204 are acted on, with a toast
 * and, on success, a reset rating and a closed dialog.
 */
package com.brinora.viewmodel.rateus

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.rateus.RatebarActivity
import retrofit2.Response
import java.util.Observable

/**
 * Rate-us dialog: relays clicks, records the rating (request 2203), sends written feedback
 * (2204) for ratings up to 3 and sends higher ratings to the store page.
 */
class RateusViewModel(var fragment: RatebarActivity, var activity: Activity) : Observable(), ApiRequestListener {

    fun clickAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    fun rateUsDoneAPI() {
        // The rating is truncated, e.g. 3.5 is sent as "3".
        post(2203, arrayListOf(Constants.MATRIID, RatebarActivity.rating_value.toInt().toString()))
    }

    fun feedbackApiCall(feedback: String) {
        post(2204, arrayListOf(Constants.MATRIID, RatebarActivity.rating_value.toInt().toString(), feedback))
    }

    /** The second button: send the feedback (rating up to 3) or rate on the store page. */
    fun feedbackSubmitAction() {
        // Example: 3.0 goes to feedback, while 3.5 is above 3 and opens the store page.
        if (RatebarActivity.rating_value <= 3) {
            fragment.sendFeedBack()
        } else {
            val storeUri = "details?id=" + activity.packageName
            try {
                // The market scheme opens the store app; when no activity handles it, the same
                // page opens in the browser.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$storeUri")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$storeUri")))
            }
            // Reset so the next dialog starts with no rating.
            RatebarActivity.rating_value = 0.0
            fragment.dismiss()
        }
    }

    /**
     * Every request here goes to base URL index 0 with this object as the listener.
     */
    private fun post(reqType: Int, values: ArrayList<String>) {
        RetrofitConnect.getInstance().AddToEnqueue(
            RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getCommonAPI(
                UrlGenerator.getRetrofitRequestUrlForPost(reqType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(values, reqType)),
            this, reqType)
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        // Replies to 2203 are ignored, so recording the rating shows nothing on screen.
        if (reqType == 2204) {
            CommonUtilities.getInstance().cancelProgressDialog(activity)
            val reply = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
            if (reply.RESPONSECODE == "200") {
                CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.feedback_thanks), activity)
                RatebarActivity.rating_value = 0.0
                fragment.dismiss()
            } else {
                CommonUtilities.getInstance().displayToastMessage(reply.ERRORDESC, activity)
            }
        }
    }

    override fun onReceiveError(reqType: Int, error: String?) {
        if (reqType == 2204) {
            // NETWORK_FAILURE gets the network message; any other error shows connectException.
            CommonUtilities.getInstance().cancelProgressDialog(activity)
            CommonUtilities.getInstance().displayToastMessage(activity.getString(
                if (error == RetrofitConnect.NETWORK_FAILURE) R.string.network_msg else R.string.connectException), activity)
        }
    }
}
