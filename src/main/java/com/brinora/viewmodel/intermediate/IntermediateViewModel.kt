/*
 * Saves one free-text profile field, chosen by a page key, and tells Observable observers how it
 * went. submitData builds the parameters for that field and enqueues the save with mListener,
 * which init sets to this object, so replies come back to onReceiveResult or onReceiveError. A
 * readable reply is stored in epSaveModel, and observers receive the request id as a String.
 * Unreadable replies, transport errors and a missing network all reach observers as an
 * ErrorHandler with the network message. The three ObservableField values hold text for data
 * binding.
 */
package com.brinora.viewmodel.intermediate

import android.view.View

import androidx.databinding.ObservableField

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.EditprofileSaveModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import org.json.JSONObject

import retrofit2.Response

class IntermediateViewModel : Observable(), ApiRequestListener {
    var interDesc = ObservableField<String>()
    var interTitle = ObservableField<String>()
    var interEditText = ObservableField<String>()
    /**
     * Stays uninitialised until a reply converts, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var epSaveModel: EditprofileSaveModel
    @JvmField
    var RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    @JvmField
    var mListener : ApiRequestListener? = null

    fun IntermediateAction(v: View) {
        setChanged()
        notifyObservers(v)
    }

    init {
        mListener = this
    }

    /**
     * Every failure, whatever its error text, is shown with the network message under the failing
     * reqType.
     */
    override fun onReceiveError(reqType: Int, error: String) {
        try {
            setChanged()
            notifyObservers(ErrorHandler(reqType, R.string.network_msg))

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    override fun onReceiveResult(reqType: Int, response: Response<Any>) {
        try {
            epSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel::class.java)
            setChanged()
            // Observers get the id as a String, for example "20005" after a parent occupation
            // save, and can read epSaveModel at that point.
            notifyObservers((reqType.toString()))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, reqType.toString() + "", response)
            // A reply that cannot be read is reported to observers as a failure.
            setChanged()
            notifyObservers(ErrorHandler(reqType, R.string.network_msg))
        }
    }

    fun submitData(pageFor: String, data: String) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                var newValue = JSONObject()
                var oldValue = JSONObject()
                var paramValues = ArrayList<String>()
                var excludedParamValues = ArrayList<String>()
                val requestType: Int
                // Occupation and education pages add one empty excluded value and use request
                // 20004. Mother and father pages add two and use 20005. The family pages use 20006
                // and 20007. Any other key gets request 0 with empty JSON objects.
                when (pageFor) {
                    "pioccupation" -> {
                        newValue.put("Occupation_Detail", data)
                        oldValue.put("Occupation_Detail", "")
                        excludedParamValues.add("")
                        requestType = 20004
                    }

                    "pimother" -> {
                        newValue.put("Mother_Occupation", data)
                        oldValue.put("Mother_Occupation", "")
                        excludedParamValues.add("")
                        excludedParamValues.add("")
                        requestType = 20005
                    }

                    "pifather" -> {
                        newValue.put("Father_Occupation", data)
                        oldValue.put("Father_Occupation", "")
                        excludedParamValues.add("")
                        excludedParamValues.add("")
                        requestType = 20005
                    }

                    "pifamily" -> {
                        // Family pages send an empty first value followed by the text.
                        paramValues.add("")
                        paramValues.add(data)
                        requestType = 20006
                    }

                    "pieducation" -> {
                        newValue.put("Education_Detail", data)
                        oldValue.put("Education_Detail", "")
                        excludedParamValues.add("")
                        requestType = 20004
                    }

                    "ppfamily" -> {
                        paramValues.add("")
                        paramValues.add(data)
                        requestType = 20007
                    }

                    else -> requestType = 0

                }
                // Family pages send the value directly, the others send new and old values as JSON
                if (pageFor != "pifamily" && pageFor != "ppfamily") {
                    // For example, pageFor "pimother" with data "Teacher" gives
                    // [{"Mother_Occupation":"Teacher"}, {"Mother_Occupation":""}, "", ""] under
                    // request 20005.
                    paramValues.add(newValue.toString())
                    paramValues.add(oldValue.toString())
                    paramValues.addAll(excludedParamValues)
                }
                val nameValuePairs = WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, requestType)
                // The URL always comes from id 2068, while the parameters and the enqueued id
                // follow requestType, so the callbacks see requestType.
                val call = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), nameValuePairs)
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, requestType)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }

        } catch (e: Exception) {
            // An exception here is only logged, and observers receive no notification for this
            // call.
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

}
