/*
 * Loads and saves a member's phone numbers, then passes each reply to java.util.Observable
 * observers without inspecting it. Every request method enqueues its call with this object as
 * listener. Successes arrive as a CommonResult with status 1 and the raw Response, and failures as
 * status 2 with the error text and no Response. Each is tagged with the request id used when
 * enqueuing, so observers must branch on that id.
 */
package com.brinora.viewmodel.editmobile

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

class EditMobileNoViewModel : Observable(), ApiRequestListener {
    @JvmField
    val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    fun editShowRegPhoneNo(nameValuePairs: ArrayList<String>, requestType: Int) {
        val call = RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(requestType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, requestType))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, requestType)
    }

    /**
     * Uses the same getOtpResendSavePhoneNo endpoint as saveParentPhoneNumber, so only the
     * caller's request id tells the two apart.
     */
    fun editSubmitPhoneNoToServer(nameValuePairs: ArrayList<String>, requestType: Int) {
        val call = RetroApiCall.getOtpResendSavePhoneNo(UrlGenerator.getRetrofitRequestUrlForPost(requestType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, requestType))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, requestType)
    }

    /**
     * Passes the clicked View itself to observers and leaves click handling to them.
     */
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

    // The URL and the request id use reqType, the parameters are built for webServiceUrlParamtrs
    fun saveParentPhoneNumber(nameValueparms: ArrayList<String>, reqType: Int, webServiceUrlParamtrs: Int) {
        val call = RetroApiCall.getOtpResendSavePhoneNo(UrlGenerator.getRetrofitRequestUrlForPost(reqType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueparms, webServiceUrlParamtrs))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, reqType)
    }
}
