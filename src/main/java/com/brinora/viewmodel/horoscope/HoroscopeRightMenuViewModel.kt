/*
 * Sends string-result requests for the horoscope menu and passes replies unchanged to Observable
 * observers as CommonResult objects: status 1 with the Response on success, and status 2 with the
 * error text on failure. Unlike the other view models here, its service is built from base URL id
 * 20051.
 */
package com.brinora.viewmodel.horoscope

import android.view.View

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonResult
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class HoroscopeRightMenuViewModel : Observable(), ApiRequestListener {
    @JvmField
    val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20051))

    fun callApi(nameValuePairs: ArrayList<String>, requestType: Int, webserviceUrlType: Int) {
        val call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(requestType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, webserviceUrlType))
        // The enqueued id is webserviceUrlType, so the callbacks report that value as reqType, not
        // requestType.
        RetrofitConnect.getInstance().AddToEnqueue(call, this, webserviceUrlType)
    }

    fun onClickEvent(v: View) {
        setChanged()
        notifyObservers(v)
    }

    override fun onReceiveError(reqType: Int, error: String) {
        setChanged()
        notifyObservers(CommonResult(reqType, null, 2, error))
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        setChanged()
        notifyObservers(CommonResult(reqType, response, 1, ""))
    }
}
