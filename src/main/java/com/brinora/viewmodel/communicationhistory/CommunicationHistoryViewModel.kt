/*
 * Fetches the communication history between the member and another profile, and posts mail
 * replies, reporting each outcome to java.util.Observable observers. Each request is enqueued with
 * this object as listener and a request id. The callbacks branch on that id: history (20088)
 * yields a parsed CommunicationHistoryModel or an ErrorHandler, and any other id is wrapped in a
 * CommonResult for the observer to interpret. Every notifyObservers follows setChanged, because
 * Observable delivers nothing unless its changed flag is set.
 */
package com.brinora.viewmodel.communicationhistory

import android.view.View

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationHistoryModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonResult
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class CommunicationHistoryViewModel : Observable(), ApiRequestListener {
    @JvmField
    val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    /**
     * With no network, no request is made and observers get ErrorHandler 9998 with the network
     * message.
     */
    fun callCommunicationHistoryAPI(oppMatriId: String) {
        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            // The parameter order is Constants.MATRIID first, then oppMatriId, and both are built
            // for request 20088.
            val values = ArrayList<String>()
            values.add(Constants.MATRIID)
            values.add(oppMatriId)

            val call = RetroApiCall.getCommunicationHistory(UrlGenerator.getRetrofitRequestUrlForPost(20088),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 20088))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20088)
        } else {
            setChanged()
            notifyObservers(ErrorHandler(9998, R.string.network_msg))
        }
    }

    /**
     * Sends without a network check, and the reply returns under requestType, so it reaches
     * observers as a CommonResult.
     */
    fun commonSendMailReply(nameValueParams: ArrayList<String>, requestType: Int) {
        val call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(requestType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParams, requestType))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, requestType)
    }

    fun onClickEvent(v: View) {
        setChanged()
        notifyObservers(v)
    }

    override fun onReceiveError(reqType: Int, error: String) {
        if (reqType == 20088) {
            setChanged()
            notifyObservers(ErrorHandler(9998, R.string.common_error_msg))
        } else {
            setChanged()
            notifyObservers(CommonResult(reqType, null, 2, error))
        }
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        if (reqType == 20088) {
            val communicationhistoryModel = RetrofitConnect.getInstance().dataConvertor(response, CommunicationHistoryModel::class.java) as CommunicationHistoryModel
            // A history reply is forwarded only when RESPONSECODE equals "200"; any other code
            // gets the same generic error as a transport failure.
            if (communicationhistoryModel.RESPONSECODE.equals("200")) {
                setChanged()
                notifyObservers(communicationhistoryModel)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(9998, R.string.common_error_msg))
            }
        } else {
            setChanged()
            notifyObservers(CommonResult(reqType, response, 1, ""))
        }
    }
}
