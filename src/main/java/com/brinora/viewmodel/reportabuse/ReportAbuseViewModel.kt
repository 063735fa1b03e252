/*
 * Sends two kinds of request through one Retrofit service and turns each reply into an observer
 * notification. callApi and getReasonValue each build a Call from the caller's parameter list and
 * enqueue it with this object as listener plus a request id. RetrofitConnect later calls
 * onReceiveResult or onReceiveError with that same id. Replies are converted to ReportAbuseModel
 * for id 20030 and to CommonParser for any other id, while failures become ErrorHandler or
 * DialogHandler objects, so observers must tell payloads apart by their class.
 */
package com.brinora.viewmodel.reportabuse

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.ReportAbuseModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class ReportAbuseViewModel : Observable(), ApiRequestListener {

    /**
     * Built once per instance from base URL key 1000 and shared by both request methods.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    fun callApi(parms: ArrayList<String>) {
        try {
            val call: Call<CommonParser>

            // 20115: submit the abuse report
            call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20115),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(parms, 20115))
            // The id given here comes back as requestId, which sends the reply down the
            // CommonParser branch of onReceiveResult.
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20115)

        } catch (e: Exception) {
            // Failures while building or enqueuing are only logged; observers receive no
            // notification for them.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    /**
     * There is no try/catch here, unlike callApi, so any exception while building or enqueuing
     * reaches the caller.
     */
    fun getReasonValue(parms: ArrayList<String>) {
        val call: Call<ReportAbuseModel>
        // 20030: fetch the list of report reasons
        call = RetroApiCall.getReportAbuse(UrlGenerator.getRetrofitRequestUrlForPost(9),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(parms, 20030))
        // Id 20030 makes onReceiveResult parse the reply as ReportAbuseModel.
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20030)

    }

    override fun onReceiveError(requestId: Int, errorCode: String?) {
        try {
            // Only the code "1" maps to the network message; any other code, null included, maps
            // to the service failure message.
            if (errorCode != null && errorCode == "1") {
                // java.util.Observable drops notifyObservers unless setChanged was called first,
                // so every notification here is paired with it.
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    override fun onReceiveResult(requestId: Int, response: Response<*>?) {
        try {
            // Every other id, in practice 20115, is parsed as CommonParser.
            if (requestId == 20030) {
                val model: ReportAbuseModel = RetrofitConnect.getInstance().dataConvertor(response,
                        ReportAbuseModel::class.java)
                setChanged()
                notifyObservers(model)

            } else {
                val mModel = RetrofitConnect.getInstance().dataConvertor(response,
                        CommonParser::class.java)
                setChanged()
                notifyObservers(mModel)
            }
        } catch (e: Exception) {
            // Conversion failures are logged with the request id and raw response, then observers
            // get a DialogHandler built with false and an empty string.
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestId.toString(), response)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }
}
