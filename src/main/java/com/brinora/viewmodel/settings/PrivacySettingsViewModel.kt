/*
 * Drives a privacy settings screen through three request codes: 20069 loads the current settings,
 * 20070 switches one setting and 20071 fetches the profiles granted access to an option. Each
 * public method refills the shared paramValues list, builds a Retrofit call, appends it to
 * mCallList and enqueues it with this object as the listener. Replies come back through
 * onReceiveResult or onReceiveError under the same code. Observers are told of each outcome
 * through setChanged then notifyObservers, receiving a PrivacySettingsModelNew of rows, a bare
 * response code or an ErrorHandler. onOffSettings sends PHOTOSTATUS from the last loaded
 * preFillPrivacyModel, so it relies on showPrivacy having loaded one first.
 */
package com.brinora.viewmodel.settings

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.PrivacySettingsModelNew
import com.brinora.data.model.PrivacySettingsPreModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Observable

class PrivacySettingsViewModel : Observable(),ApiRequestListener {
    /**
     * Every call this view model enqueues is appended here.
     */
    private val mCallList: ArrayList<Call<*>> = arrayListOf()
    /**
     * Shared by all three request builders and cleared at the start of each, so the order of the
     * adds is the order of the parameters handed to getRetroFitParameters.
     */
    private val paramValues: ArrayList<String> = arrayListOf()
    /**
     * The service is built once per view model from base URL index 0 and is reused for every
     * request.
     */
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    private var communicationModel: CommunicationModel = CommunicationModel()
    var preFillPrivacyModel: PrivacySettingsPreModel = PrivacySettingsPreModel()
    private var privacySettingsModel = PrivacySettingsModelNew()
    /**
     * Holds the granted profiles from the latest 20071 reply and is copied into
     * Constants.communicationList.
     */
    private val searchResult = ArrayList<CommunicationModel.PROFILEDETAIL>()
    /**
     * Tag of the row whose granted list was last requested; getGrantedList sets it and
     * showErrorMsg reads it when that list is empty or invalid.
     */
    var from = ""
    /**
     * A message of "1" maps to the network message, and any other message, null included, maps to
     * the service failure text.
     */
    override fun onReceiveError(responseCode: Int, message: String?) {
        if(message == "1") {
            setChanged()
            notifyObservers(ErrorHandler(responseCode, R.string.network_msg))
        }else {
            setChanged()
            notifyObservers(ErrorHandler(responseCode, R.string.service_fail))

        }


    }

    /**
     * Dispatches on the request code given to AddToEnqueue; any other code is ignored and
     * observers are not notified.
     */
    override fun onReceiveResult(responseCode: Int, result: Response<*>?) {
        when (responseCode) {
            // Pre-filled privacy settings
            20069 -> {
                preFillPrivacyModel =
                        RetrofitConnect.getInstance().dataConvertor(result, PrivacySettingsPreModel::class.java)
                // Rows are built only for a valid reply; otherwise observers get a service_fail
                // error.
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(preFillPrivacyModel.RESPONSECODE, preFillPrivacyModel.ERRORDESC)) {
                    // Each load builds the rows afresh, so a reload does not repeat them.
                    privacySettingsModel = PrivacySettingsModelNew()
                    // The Wcsm row depends only on the global flag being 1; it has an empty
                    // checked privacy, is always visible and never sets the view-list flag.
                    if(Constants.WCSMVALUE == 1){
                    val details = PrivacySettingsModelNew.PrivacyDetails()
                    details.setTITLE(R.string.privacy_wcsm_title)
                    details.setRECOMMENDTEXT(R.string.privacy_visible_all_text)
                    details.setACCESSTEXT(R.string.privacy_access_text)
                    details.setLISTTEXT(R.string.privacy_view_list_wcsm_text)
                    details.setCheckPrivacy("")
                    details.setShowVisibility(true)
                    details.setTags("Wcsm")
                    details.setImage(R.drawable.wcsm_privacy)
                    privacySettingsModel.getPRIVACYDETAILS().add(details)}
                    // The Photo row needs a non-null, non-empty PHOTOSTATUS and is visible unless
                    // that status is "0". The view list shows only for a positive grant count, so
                    // PHOTOGRANTCOUNT 3 shows it and 0 hides it.
                    if (!preFillPrivacyModel.PHOTOSTATUS.isNullOrEmpty()) {
                        val details = PrivacySettingsModelNew.PrivacyDetails()
                        details.setTITLE(R.string.privacy_photo_title)
                        details.setRECOMMENDTEXT(R.string.privacy_visible_all_text)
                        details.setACCESSTEXT(R.string.privacy_access_text)
                        details.setLISTTEXT(R.string.privacy_view_list_photo_text)
                        details.setCheckPrivacy(preFillPrivacyModel.PHOTOPRIVACY)
                        details.setShowVisibility(preFillPrivacyModel.PHOTOSTATUS != "0")
                        details.setTags("Photo")
                        details.setImage(R.drawable.privacy_settings)
                        details.setVIEWLISTVISIBLE(preFillPrivacyModel.PHOTOGRANTCOUNT > 0)
                        privacySettingsModel.getPRIVACYDETAILS().add(details)
                    }
                    // The Horoscope row needs a non-empty status and availability "1". It is
                    // visible only when the status is "1" or "3" and HOROPRIVACY is not "0", so
                    // status "3" with privacy "2" is visible while status "2" is hidden.
                    if (preFillPrivacyModel.HOROSCOPESTATUS.isNotEmpty() && preFillPrivacyModel.HOROSCOPE_AVAILABILITY == "1") {
                        val details = PrivacySettingsModelNew.PrivacyDetails()
                        details.setTITLE(R.string.privacy_horo_title)
                        details.setRECOMMENDTEXT(R.string.privacy_visible_all_horo)
                        details.setACCESSTEXT(R.string.privacy_access_text)
                        details.setLISTTEXT(R.string.privacy_view_list_horo_text)
                        details.setCheckPrivacy(preFillPrivacyModel.HOROPRIVACY)
                        details.setShowVisibility((preFillPrivacyModel.HOROSCOPESTATUS == "3" || preFillPrivacyModel.HOROSCOPESTATUS == "1") && preFillPrivacyModel.HOROPRIVACY != "0")
                        details.setTags("Horoscope")
                        details.setImage(R.drawable.privacy_horo_icon)
                        details.setVIEWLISTVISIBLE(preFillPrivacyModel.HOROGRANTCOUNT > 0)
                        privacySettingsModel.getPRIVACYDETAILS().add(details)
                    }
                    // The Phone row appears whenever the verified field is non-empty, but it is
                    // visible only when that field is exactly "1".
                    if (preFillPrivacyModel.PHONEVERIFIED.isNotEmpty()) {
                        val details = PrivacySettingsModelNew.PrivacyDetails()
                        details.setTITLE(R.string.privacy_phone_title)
                        details.setRECOMMENDTEXT(R.string.privacy_phone_paid_text)
                        details.setACCESSTEXT(R.string.privacy_phone_access_text)
                        details.setLISTTEXT(R.string.privacy_view_list_phone_text)
                        details.setCheckPrivacy(preFillPrivacyModel.PHONEPRIVACY)
                        details.setShowVisibility(preFillPrivacyModel.PHONEVERIFIED == "1")
                        details.setTags("Phone")
                        details.setImage(R.drawable.privacy_phone_verify)
                        details.setVIEWLISTVISIBLE(preFillPrivacyModel.PHONEGRANTCOUNT > 0)
                        privacySettingsModel.getPRIVACYDETAILS().add(details)
                    }
                    // The Profile row has an empty list text and no checked privacy, and it never
                    // sets the view-list flag.
                    if (preFillPrivacyModel.PUBLISH.isNotEmpty()) {
                        val details = PrivacySettingsModelNew.PrivacyDetails()
                        details.setTITLE(R.string.privacy_profile_title)
                        details.setRECOMMENDTEXT(R.string.privacy_profile_recomd_text)
                        details.setACCESSTEXT(R.string.privacy_profile_access_text)
                        details.setLISTTEXT(R.string.empty)
                        details.setShowVisibility(true)
                        details.setTags("Profile")
                        details.setImage(R.drawable.privacy_profile)
                        privacySettingsModel.getPRIVACYDETAILS().add(details)
                    }

                    // Observers receive the rows in a fixed order (Wcsm, Photo, Horoscope, Phone,
                    // Profile), each present only if its condition passed.
                    setChanged()
                    notifyObservers(privacySettingsModel)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(responseCode, R.string.service_fail))
                }
            }
            // Privacy setting switched on or off
            20070 -> {
                // A successful switch sends nothing to observers. An error is reported with the
                // server's own text only when the code is not "200" and the description is
                // non-empty, so a failing reply with an empty description is silent.
                val onOffResponse = RetrofitConnect.getInstance().dataConvertor(result, CommonParser::class.java)
                if (onOffResponse.RESPONSECODE != "200" && onOffResponse.ERRORDESC.isNotEmpty()) {
                    setChanged()
                    notifyObservers(ErrorHandler(responseCode, onOffResponse.ERRORDESC))
                }
            }

            // Profiles granted access for a privacy option
            20071 -> {
                // Both lists are cleared before parsing, so an invalid or empty reply leaves no
                // profiles from an earlier request.
                searchResult.clear()
                Constants.communicationList.clear()
                communicationModel = RetrofitConnect.getInstance().dataConvertor(result, CommunicationModel::class.java)
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(communicationModel.RESPONSECODE, communicationModel.ERRORDESC)) {
                    // On success observers get only the Int response code and must read the
                    // profiles from Constants.communicationList; an empty list gets the
                    // tag-specific message.
                    if (communicationModel.PROFILEDETAILS.size > 0) {
                        searchResult.addAll(communicationModel.PROFILEDETAILS)
                        Constants.communicationList.addAll(searchResult)
                        setChanged()
                        notifyObservers(responseCode)
                    } else {
                        showErrorMsg(responseCode, from)
                    }
                } else {
                    showErrorMsg(responseCode, from)
                }
            }
        }
    }

    /**
     * The load sends MATRIID as its only parameter.
     */
    fun showPrivacy() {
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        var call: Call<PrivacySettingsPreModel> = retroApiCall.getPreFillPrivacy(UrlGenerator.getRetrofitRequestUrlForPost(20069), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20069))
        mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20069)
    }

    /**
     * Parameters go in this order: MATRIID, the setting id, the option, an optional JSON string,
     * then PHOTOSTATUS.
     */
    fun onOffSettings(fromCheckbox: String, privacysettings: String, privacyOption: String, privacy: String) {
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        paramValues.add(privacysettings)
        paramValues.add(privacyOption)
        // For setting "4" the JSON carries two keys. With fromCheckbox "all", privacyOption goes
        // under profileshortlisted and privacy under profileviewed, and "shortlist" swaps them.
        // Any other value still adds an empty object, "{}".
        if(privacysettings == "4"){
            val jsonObject = JSONObject()
            if(fromCheckbox == "all") {
                jsonObject.put("profileshortlisted", privacyOption)
                jsonObject.put("profileviewed", privacy)
            }
            if(fromCheckbox == "shortlist") {
                jsonObject.put("profileviewed", privacyOption)
                jsonObject.put("profileshortlisted", privacy)
            }
            paramValues.add(jsonObject.toString())
        }
        // Taken from the last loaded model, so before any load it is whatever default
        // PrivacySettingsPreModel holds.
        paramValues.add(preFillPrivacyModel.PHOTOSTATUS)
        var call: Call<CommonParser> = retroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20069), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20070))
        mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20070)
    }

    /**
     * Only privacyId varies among the request values; the others are fixed literals plus the
     * user's id and gender. The tag is stored first so a failing reply can pick its message.
     */
    fun getGrantedList(privacyId: Int, tag: String) {
        this.from = tag
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        paramValues.add(Constants.USER_GENDER)
        paramValues.add("1")
        paramValues.add("RRPHOTO")
        paramValues.add("R")
        paramValues.add(privacyId.toString())
        paramValues.add("RequestDate")
        paramValues.add("1")
        var call: Call<CommunicationModel> = retroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20071), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20071))
        mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20071)
    }

    /**
     * The tags Phone, Photo and Horoscope map to their own messages. Any other tag, such as "Wcsm"
     * or "Profile", leaves errorMsg at 0, and that 0 is still sent in the ErrorHandler.
     */
    private fun showErrorMsg(responseCode: Int, from: String) {
        var errorMsg: Int = 0
        when (from) {
            "Phone" -> errorMsg = R.string.privacy_settings_phone_error_msg
            "Photo" -> errorMsg = R.string.privacy_settings_photo_error_msg
            "Horoscope" -> errorMsg = R.string.privacy_settings_horo_error_msg
        }
        setChanged()
        notifyObservers(ErrorHandler(responseCode, errorMsg))
    }
}
