/*
 * Fetches profile info for the current member and passes it to java.util.Observable observers,
 * along with raw View clicks. The Retrofit service is built once in the constructor and reused.
 * loadProfileInfo enqueues a request with code 5, and the reply comes back through onReceiveResult
 * as a ProfileInfoModel, which is also stored in profileInfo. Errors become an ErrorHandler with
 * either the network message or the service-failure message.
 */
package com.brinora.viewmodel.menu

import android.view.View

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.ProfileInfoModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class MenuViewModel : Observable(), ApiRequestListener {
    var profileInfo: ProfileInfoModel? = null
    val RetroApiCall: ApiServices

    /**
     * Built once per instance from base-URL code 1000, so every later request from this object
     * reuses the same service.
     */
    init {
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    }

    fun click(view: View) {
        setChanged()
        notifyObservers(view)
    }


    fun loadProfileInfo(){
        try {
            val parameters = ArrayList<String>()
            // Sends the member id held in Constants and the country code stored in shared
            // preferences.
            parameters.add(Constants.MATRIID)
            parameters.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(CommunityApplication.getInstance(),"Country_Code"))
            val call = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 5))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 5)

        }catch (e: Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveError(requestCode: Int, errorResponse: String?) {
       try {
           if (errorResponse != null && errorResponse == "1") {
               setChanged()
               notifyObservers(ErrorHandler(0, R.string.network_msg))
           } else {
               setChanged()
               notifyObservers(ErrorHandler(0, R.string.service_fail))
           }
       }catch (ex:Exception){
           // If sending the error to observers throws, it is only logged and no observer is
           // notified.
           ExceptionTrack.getInstance().TrackLog(ex)
       }
    }

    /**
     * Every request code is parsed as a ProfileInfoModel. If conversion throws, the assignment
     * never happens, so profileInfo keeps its old value and observers are not notified.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
            try {
                profileInfo = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel::class.java)
                setChanged()
                notifyObservers(profileInfo)
            } catch (ex: Exception) {
                ExceptionTrack.getInstance().TrackResponseCatch(ex, "" + requestCode, response)
            }
    }
}
