/*
 * Loads and updates the user's communication settings with two request ids posted to one URL, and
 * caches the last accepted settings model. callApi requests the current state; callApiUpdate first
 * records its flag in value, then sends the change. onReceiveResult caches good replies in
 * communicationSettingModel and, for updates, follows the model with a message picked by value.
 * When the device is offline or an update fails, the cached model is re-sent before the error,
 * giving observers the last known state. Both request methods read HomeScreenActivity.profileInfo,
 * so it must be loaded before either is called.
 */
package com.brinora.viewmodel.settings

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationSettingsModel
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class CommunicationViewModel : Observable(), ApiRequestListener {

    /**
     * Last accepted settings: set by every 20113 reply and by 20114 replies whose code is "200";
     * null until the first of these.
     */
    private var communicationSettingModel: CommunicationSettingsModel? = null
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Flag of the most recent update, read when a 20114 reply arrives; a second update sent before
     * the first reply comes back overwrites it.
     */
    var value = ""

    fun callApi(value: String) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                val call: Call<CommunicationSettingsModel>
                // Five values in order: member id, paid status, value, feature star, religion.
                val parms = ArrayList<String>()
                parms.add(Constants.MATRIID)
                parms.add(Constants.SESSPAIDSTATUS)
                parms.add(value)
                // If profileInfo or COOKIEINFO is not loaded, the resulting exception is caught
                // below and only logged.
                val profileInfo = HomeScreenActivity.profileInfo
                val featureStar = profileInfo.COOKIEINFO.FEATURESTAR
                val religions = profileInfo.COOKIEINFO.RELIGION
                parms.add(featureStar)
                parms.add(religions)
                // 20113: load the current communication settings
                call = RetroApiCall.getCommunicationSettings(UrlGenerator.getRetrofitRequestUrlForPost(20113),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(parms, 20113))
                RetrofitConnect.getInstance().AddToEnqueue(call, this, 20113)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (e: Exception) {
            // Only logged; observers are not notified.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Six values: member id, paid status, from, obj, feature star, religion; from sits where
     * callApi puts its value.
     */
    fun callApiUpdate(obj: String, flag: String, from: String) {
        try {
            // Set before the connectivity check, so value changes even when no request is sent.
            value = flag
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                val call: Call<CommunicationSettingsModel>
                val parms = ArrayList<String>()
                parms.add(Constants.MATRIID)
                parms.add(Constants.SESSPAIDSTATUS)
                parms.add(from)
                parms.add(obj)
                val profileInfo = HomeScreenActivity.profileInfo
                val featureStar = profileInfo.COOKIEINFO.FEATURESTAR
                val religions = profileInfo.COOKIEINFO.RELIGION
                parms.add(featureStar)
                parms.add(religions)
                // 20114: update a setting, posted to the same URL as 20113
                call = RetroApiCall.getCommunicationSettings(UrlGenerator.getRetrofitRequestUrlForPost(20113),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(parms, 20114))
                RetrofitConnect.getInstance().AddToEnqueue(call, this, 20114)
            } else {
                // Offline: the cached model is rebroadcast first, then the network message; with
                // nothing cached, only the message goes out.
                if (communicationSettingModel != null) {
                    setChanged()
                    notifyObservers(communicationSettingModel)
                }
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (e: Exception) {
            // Only logged; observers are not notified.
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

    override fun onReceiveResult(requestId: Int, response: Response<*>?) {
        try {
            // 20113 replies are cached and sent without checking RESPONSECODE.
            if (requestId == 20113) {
                val mModel = RetrofitConnect.getInstance().dataConvertor(response,
                        CommunicationSettingsModel::class.java)
                communicationSettingModel = mModel
                setChanged()
                notifyObservers(mModel)
            } else if (requestId == 20114) {
                val mModel = RetrofitConnect.getInstance().dataConvertor(response,
                        CommunicationSettingsModel::class.java)
                // Only the code "200" is accepted as success; any other code takes the restore
                // branch below.
                if (mModel.getRESPONSECODE() == "200") {
                    communicationSettingModel = mModel
                    setChanged()
                    notifyObservers(mModel)
                    // Example: callApiUpdate(obj, "1", from) followed by a "200" reply sends the
                    // model, then communication_toggle_on; a flag such as "2" sends only the
                    // model.
                    if (value == "1") {
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.communication_toggle_on))
                    } else if (value == "0") {
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.communication_toggle_off))
                    } else if (value == "3") {
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.communication_radio_one))
                    } else if (value == "4") {
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.communication_radio_second))
                    }
                } else {
                    // restore the last known settings before reporting the failure
                    if (communicationSettingModel != null) {
                        setChanged()
                        notifyObservers(communicationSettingModel)
                    }
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.service_fail))

                }
            }
        } catch (e: Exception) {
            // Any exception here, such as a failed conversion, is logged and followed by a
            // DialogHandler built with false.
            ExceptionTrack.getInstance().TrackLog(e)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }
}
