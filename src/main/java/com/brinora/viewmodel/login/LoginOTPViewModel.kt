/*
 * Drives the two-step OTP login screen through data-binding fields and java.util.Observable
 * notifications. sendOtp posts the country code and number as request 20108. A reply with
 * RESPONSECODE "200" switches the title to otp_title2, which isOtpStep reads as the step marker,
 * clears the six boxes and disables the button. verifyOtp posts the code, the number and the
 * joined digits as request 20109, and a "200" reply stores the number under "mobkey". Every reply,
 * click and error goes to observers, which decide what to show next.
 */
package com.brinora.viewmodel.login

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.data.model.LoginModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import java.util.ArrayList
import java.util.Observable
import retrofit2.Response

/**
 * Login with OTP (activity_log_via_otp). Step 1 (title otp_title) sends an OTP to the registered
 * mobile number (20108); step 2 (title otp_title2) checks the six digits (20109), whose reply lists
 * the accounts of that number as a LoginModel. Clicks, replies and errors go to observers.
 */
class LoginOTPViewModel(var context: Context) : Observable(), ApiRequestListener {
    val title = ObservableField(context.getString(R.string.otp_title))
    val subTitle = ObservableField(context.getString(R.string.otp_sub_title))
    val code = ObservableField("+91")
    val number = ObservableField("")
    val otp1 = ObservableField("")
    val otp2 = ObservableField("")
    val otp3 = ObservableField("")
    val otp4 = ObservableField("")
    val otp5 = ObservableField("")
    val otp6 = ObservableField("")
    val resendOtp = ObservableField(context.getString(R.string.resend_otp))
    val isEnable = ObservableBoolean(true)
    private val otps = listOf(otp1, otp2, otp3, otp4, otp5, otp6)

    /** The submit button is enabled once all six OTP boxes are filled. */
    fun afterTextChange(editable: Editable?) {
        // Example: boxes "1","2","3","4","5" and "" leave the button disabled until the sixth box
        // gets a digit.
        isEnable.set(otps.all { !it.get().isNullOrEmpty() })
    }

    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * The title text itself marks the step, so setting the title to otp_title2 anywhere else
     * changes this answer.
     */
    fun isOtpStep(): Boolean = title.get() == context.getString(R.string.otp_title2)

    fun sendOtp() {
        val parameters = arrayListOf(code.get() ?: "", number.get() ?: "")
        val call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20108), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20108))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20108)
    }

    fun verifyOtp() {
        // The digits are joined in box order, e.g. 1,2,3,4,5,6 give "123456"; an empty box adds
        // nothing.
        val parameters = arrayListOf(code.get() ?: "", number.get() ?: "", otps.joinToString("") { it.get() ?: "" })
        val call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1)).getLogin(UrlGenerator.getRetrofitRequestUrlForPost(20109), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20109))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20109)
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        try {
            // Any request code other than 20108 is parsed as a LoginModel.
            val reply: Any = if (requestCode == 20108) {
                val parser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                if (parser.RESPONSECODE == "200") {
                    title.set(context.getString(R.string.otp_title2))
                    subTitle.set(context.getString(R.string.otp_sent_to, code.get(), number.get()))
                    otps.forEach { it.set("") }
                    // Disabled because the boxes were just emptied; afterTextChange enables it
                    // again once all six are filled.
                    isEnable.set(false)
                }
                parser
            } else {
                val loginModel = RetrofitConnect.getInstance().dataConvertor(response, LoginModel::class.java)
                // the verified number is the key SetPassword sends with the new password
                if (loginModel.RESPONSECODE == "200") SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "mobkey", code.get() + "~" + number.get())
                loginModel
            }
            setChanged()
            notifyObservers(reply)
        } catch (e: Exception) {
            setChanged()
            // A reply that cannot be parsed reaches observers as a service_fail ErrorHandler, not
            // as a model.
            notifyObservers(ErrorHandler(0, R.string.service_fail))
        }
    }

    override fun onReceiveError(requestCode: Int, errorResponse: String?) {
        setChanged()
        // Only the error text "1" is treated as a network failure.
        notifyObservers(ErrorHandler(0, if (errorResponse == "1") R.string.network_msg else R.string.service_fail))
    }
}
