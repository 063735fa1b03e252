/*
 * A view model that sends a payment verification request and reports the server's JSON reply to
 * its observers. A reply passes only when RESPONSECODE is "200" and ERRORDESC is "Success", both
 * compared ignoring case, and is then sent on as the JSONObject itself. Every other outcome
 * reaches observers as an ErrorHandler carrying the request code and the server's ERRORDESC or an
 * empty string.
 */
package com.brinora.viewmodel.webview

import android.text.TextUtils

import com.brinora.data.api.RetrofitConnect
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class WebViewModel : Observable(), ApiRequestListener {
    private val mListener = this
    private val retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))


    /**
     * The transport error text is dropped; observers get only the request code with an empty
     * message.
     */
    override fun onReceiveError(requestCode: Int, error: String?) {
        setChanged()
        notifyObservers(ErrorHandler(requestCode, ""))

    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        // The body's toString is parsed as JSON outside the try, so a null response or text that
        // is not JSON throws from here.
        val jsonResp = JSONObject(response!!.body().toString())
        // Example: RESPONSECODE "200" with ERRORDESC "Failed" goes to the error branch and reaches
        // observers as ErrorHandler(requestCode, "Failed").
        if (jsonResp.getString("RESPONSECODE").equals("200", true) && jsonResp.getString("ERRORDESC").equals("Success", true)) {
            setChanged()
            notifyObservers(jsonResp)

        } else {
            try {
                var errorDesc = ""
                if (!TextUtils.isEmpty(jsonResp.optString("ERRORDESC"))) {
                    errorDesc = jsonResp.getString("ERRORDESC")
                    setChanged()
                    notifyObservers(ErrorHandler(requestCode, errorDesc))
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(requestCode, ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                setChanged()
                notifyObservers(ErrorHandler(requestCode, ""))
            }

        }
    }

    /**
     * Values are sent in position: matriId, countryCode, productId, the add-on list, the add-on
     * flag, orderId, then the payment id.
     */
    fun verifyOrder(razorpayPaymentId: String, addOnPacks: ArrayList<String>, productId: String, orderId: String, matriId: String, countryCode: String) {
        var request = ArrayList<String>();
        request.add(matriId);
        request.add(countryCode);
        request.add(productId);
        // Example: add-on packs ["A", "B"] print as "[A, B]" and are sent as "A, B" with flag "1";
        // an empty list sends "" and "0".
        if (addOnPacks.size > 0) {
            // Add-on packs are sent as a comma separated list without brackets
            request.add(addOnPacks.toString().replace("[", "").replace("]", ""));
        } else {
            request.add("");
        }
        request.add(if (addOnPacks.size >= 1) "1" else "0");
        request.add(orderId);
        request.add(razorpayPaymentId);
        // 20122 is used for the URL, the parameters and the request code, so the reply reaches
        // onReceiveResult above.
        val verifyOrder: Call<String> = retroApiCall.verifyPayTMChecksum(UrlGenerator.getRetrofitRequestUrlForPost(20122), WebServiceUrlParameters.getInstance().getRetroFitParameters(request, 20122))
        RetrofitConnect.getInstance().AddToEnqueue(verifyOrder, mListener, 20122)
    }
}
