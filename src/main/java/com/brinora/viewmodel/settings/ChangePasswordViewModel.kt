/*
 * Holds three bindable password fields and sends them together in one request. save checks
 * connectivity, notifies a loading DialogHandler, then calls callApi, which packs old, new and
 * confirm values into a list and enqueues the call. The reply comes back through onReceiveResult,
 * is parsed into commonParser and pushed to observers; errors become ErrorHandler or DialogHandler
 * objects. No checks on the field contents are made here, so whatever strings the fields hold are
 * sent.
 */
package com.brinora.viewmodel.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class ChangePasswordViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Last parsed reply, kept after notification; null until the first response arrives.
     */
    var commonParser: CommonParser? = null
    /**
     * Starts as "", so the !! in callApi throws only if a binding has set the field to null.
     */
    var oldPwd = ObservableField<String>("")
    var newPwd = ObservableField<String>("")
    var confirmPwd = ObservableField<String>("")

    fun callApi() {
        try {
            val parms = ArrayList<String>()
            // The list holds values without keys, so the order old, new, confirm is the only thing
            // that distinguishes them.
            parms.add(oldPwd.get()!!)
            parms.add(newPwd.get()!!)
            parms.add(confirmPwd.get()!!)
            val call: Call<CommonParser>
            // posted to URL 2049 with the parameter set of request 2051
            call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(2049),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(parms, 2051))
            // Id 2051 is handed back to the listener, though onReceiveResult does not branch on
            // it.
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 2051)
        } catch (e: Exception) {
            // Only logged; the loading dialog that save announced is not dismissed on this path.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveError(requestId: Int, errorCode: String?) {
        try {
            // Only the code "1" maps to the network message; any other code, null included, maps
            // to the service failure message.
            if (errorCode != null && errorCode == "1") {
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

    /**
     * Every result is parsed as CommonParser, whatever its requestId.
     */
    override fun onReceiveResult(requestId: Int, response: Response<*>?) {
        try {
            commonParser = RetrofitConnect.getInstance().dataConvertor(response,
                    CommonParser::class.java)
            setChanged()
            notifyObservers(commonParser)

        } catch (e: Exception) {
            // Conversion failures are logged with the request id and raw response, then observers
            // get a DialogHandler built with false.
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestId.toString(), response)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }

    }

    /**
     * Entry point for the UI; the loading notification goes out before callApi, so observers see
     * it before the request is queued.
     */
    public fun save() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                setChanged()
                notifyObservers(DialogHandler(true, CommunityApplication.getInstance().getString(R.string.loading_msg)))
                callApi()
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

}
