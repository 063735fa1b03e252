/*
 * Sends one POST for the logged-in member and forwards the outcome to observers. A success passes
 * whatever dataConvertor returns for MyChatModel, and a failure passes a String, so observers tell
 * the two apart by type.
 */
package com.brinora.viewmodel.chat

import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.MyChatModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import retrofit2.Response
import java.util.Observable

/**
 * Loads the member's recent conversations (request 2201) and hands the MyChatModel to the
 * observing chat tab, or the error text when the request failed.
 */
class RecentChatViewModel : Observable(), ApiRequestListener {

    fun getRecentChatList() {
        val reqType = 2201
        RetrofitConnect.getInstance().AddToEnqueue(
            RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getStringData(
                UrlGenerator.getRetrofitRequestUrlForPost(reqType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(arrayListOf(Constants.MATRIID), reqType)),
            this, reqType)
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        setChanged()
        // java.util.Observable sends nothing unless setChanged is called before notifyObservers.
        notifyObservers(RetrofitConnect.getInstance().dataConvertor(response, MyChatModel::class.java))
    }

    override fun onReceiveError(reqType: Int, error: String?) {
        setChanged()
        // A null error becomes "", so a failure always reaches observers as a String.
        notifyObservers(error.orEmpty())
    }
}
