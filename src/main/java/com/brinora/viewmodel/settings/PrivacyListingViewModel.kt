/*
 * Fetches a list of communication requests in pages and grants single requests. constructParams
 * refills paramValues for id 20071 (list) or 20072 (grant) and enqueues the call. onReceiveResult
 * appends list pages to the shared Constants.communicationList and notifies with no argument, or
 * on a granted request notifies with the stored position. A grant reads its profile from
 * Constants.communicationList by index, so a page holding that index must have loaded first.
 */
package com.brinora.viewmodel.settings

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class PrivacyListingViewModel : Observable(), ApiRequestListener {

    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Holds only the latest page and is cleared on each 20071 reply.
     */
    private val searchResult = ArrayList<CommunicationModel.PROFILEDETAIL>()
    var communicationModel = CommunicationModel()
    /**
     * Set from each successful page: 7 rows gives true, 10 rows gives false.
     */
    var isloading: Boolean = false
    /**
     * Every enqueued call is appended, and nothing in this class removes them.
     */
    private val mCallList = ArrayList<Call<*>>()
    /**
     * Reused across requests and cleared at the start of each branch; an unknown serviceId leaves
     * the earlier contents in place.
     */
    var paramValues = ArrayList<String>()
    var position: Int = 0

    fun constructParams(from: String, position: Int, serviceId: Int) {
        val call: Call<*>?
        this.position = 0
        call = when (serviceId) {
            // 20071: fetch the list of communication requests
            20071 -> {
                paramValues.clear()
                paramValues.add(Constants.MATRIID)
                paramValues.add(Constants.USER_GENDER)
                // For 20071 the position argument is sent as text, while this.position stays 0.
                paramValues.add(position.toString())
                paramValues.add("RRPHOTO")
                paramValues.add("R")
                // "Phone", "Horoscope" and "Photo" map to "4", "6" and "2"; any other value sends
                // an empty string.
                when (from) {
                    "Phone" -> paramValues.add("4")
                    "Horoscope" -> paramValues.add("6")
                    "Photo" -> paramValues.add("2")
                    else -> paramValues.add("")
                }
                paramValues.add("RequestDate")
                paramValues.add("1")
                retroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(serviceId), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, serviceId))
            }
            // 20072: grant the request of the profile at the given position
            20072 -> {
                this.position = position
                paramValues.clear()
                paramValues.add(Constants.MATRIID)
                // Indexes the shared list; a position outside it throws here, and nothing in this
                // method catches it.
                paramValues.add(Constants.communicationList.get(position).MATRIID)
                paramValues.add(Constants.COMMUNITYID)
                when (from) {
                    "Phone" -> paramValues.add("4")
                    "Horoscope" -> paramValues.add("6")
                    "Photo" -> paramValues.add("2")
                    else -> paramValues.add("")
                }
                paramValues.add("2")
                paramValues.add("Grant")
                paramValues.add("1")
                retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(serviceId), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, serviceId))

            }

            else -> null
        }

        // Only real calls are kept in mCallList. An unknown serviceId still reaches AddToEnqueue
        // with a null call.
        if (call != null)
            mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, serviceId)

    }

    override fun onReceiveError(requestId: Int, errorCode: String?) {
        // A null errorCode sends a null payload; otherwise observers get an ErrorHandler with the
        // request id and code.
        setChanged()
        notifyObservers(if (errorCode == null) null else ErrorHandler(requestId, errorCode))
    }

    override fun onReceiveResult(requestId: Int, response: Response<*>?) {
        if (response != null) {
            when (requestId) {
                20071 -> {
                    searchResult.clear()
                    // communicationModel is replaced even when the code is not "200".
                    communicationModel = RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel::class.java)
                    if (communicationModel.RESPONSECODE == "200") {
                        searchResult.addAll(communicationModel.PROFILEDETAILS)
                        // The shared list is never cleared here, so every successful page, a
                        // repeated first page included, adds to the earlier entries.
                        Constants.communicationList.addAll(searchResult)
                        isloading = if (searchResult.size < 10) true else false
                        setChanged()
                        // Sent with no payload; observers read communicationModel or the shared
                        // list.
                        notifyObservers()
                    } else {
                        setChanged()
                        notifyObservers(ErrorHandler(requestId, false))
                    }
                }
                20072 -> {
                    // The body must be a String; any other body makes this cast throw, and nothing
                    // here catches it.
                    val res = response.body() as String
                    // RESPONSECODE is compared ignoring case; JSONObject throws if the body is not
                    // JSON or the key is missing.
                    if ((JSONObject(res).getString("RESPONSECODE")).equals("200",true)) {
                        setChanged()
                        notifyObservers(position)
                    } else {
                        setChanged()
                        notifyObservers(ErrorHandler(requestId, ""))
                    }
                }
            }
        } else {
            // A null response is reported as an ErrorHandler with an empty code, for either
            // request id.
            setChanged()
            notifyObservers(ErrorHandler(requestId, ""))
        }
    }


}
