/*
 * Requests the member's own profile once, when its lifecycle owner is created, and passes the
 * parsed ViewProfileModelNew to the java.util.Observable observers. onCreate queues a POST for
 * request type 3 with Constants.MATRIID as its single parameter and this object as the listener,
 * so the reply comes back through onReceiveResult.
 */
package com.brinora.viewmodel.editprofile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import retrofit2.Response
import java.util.Observable

/**
 * Loads the member's own profile (request 3) when the screen is created and hands the parsed
 * ViewProfileModelNew to the observers.
 */
class EditProfileViewModel : Observable(), DefaultLifecycleObserver, ApiRequestListener {
    /**
     * Created with the view model on base URL index 0 and used for the one request it sends.
     */
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    override fun onCreate(owner: LifecycleOwner) {
        val call = retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(VIEW_OWN_PROFILE),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(arrayListOf(Constants.MATRIID), VIEW_OWN_PROFILE))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, VIEW_OWN_PROFILE)
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        try {
            val model = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew::class.java)
            // Without setChanged, notifyObservers would skip the observers.
            setChanged()
            notifyObservers(model)
        } catch (e: Exception) {
            // A reply that fails to convert reaches no observer; it is only tracked, with the
            // request type passed as text.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + reqType, response)
        }
    }

    override fun onReceiveError(reqType: Int, error: String?) {
    }

    companion object {
        const val VIEW_OWN_PROFILE = 3
    }
}
