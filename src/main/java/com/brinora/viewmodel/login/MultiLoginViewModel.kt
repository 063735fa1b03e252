/*
 * Sends login, multi-login, forgot-password and set-password requests through the shared Retrofit
 * connection and passes each outcome to java.util.Observable observers. Each call method puts
 * string parameters into a list by position, builds a call from a base-URL code and a request
 * code, and enqueues it with this object as the ApiRequestListener. Replies come back through
 * onReceiveResult, keyed by that request code, where they are converted to a LoginModel or a
 * CommonParser. Failures come back through onReceiveError and become an ErrorHandler holding a
 * message resource, so observers tell outcomes apart by the type of object they receive.
 */
package com.brinora.viewmodel.login

import android.content.Context
import android.view.View

import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.data.model.LoginModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class MultiLoginViewModel (var context: Context) : Observable(), ApiRequestListener {

    /**
     * Only the entered value is sent, and request code 7 given to AddToEnqueue is what later
     * routes the reply to the CommonParser branch of onReceiveResult.
     */
    fun callForgotPasswordAPI(forgotPassword: String) {
        try {
            val parameters = ArrayList<String>()
            parameters.add(forgotPassword)
            val retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(7), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 7)
            )
            RetrofitConnect.getInstance().AddToEnqueue(retroApiCall, this, 7)
        } catch (e: Exception) {
            // A failure while building or enqueuing is only logged, so observers get nothing for
            // that attempt.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    fun callLoginApi(matriid:String, pwd:String) {
        try {
            // The parameters have no names, only positions, so the order of the adds below is the
            // layout of the request.
            val parameters = ArrayList<String>()
            parameters.add(matriid)
            parameters.add(pwd)
            parameters.add(context.getResources().getString(R.string.Direct))
            // Sets the shared tracking referrer in Constants before the request is sent, so
            // anything that reads it afterwards sees this value.
            Constants.trkReferrer = context.getResources().getString(R.string.APPRegistrationPage1)
            parameters.add(context.getResources().getString(R.string.LoginPage))
            parameters.add(context.getResources().getString(R.string.Home))
            if (matriid.contains("@")) {
                parameters.add("EMAIL")
            } else {
                parameters.add("MATRIID")
            }
            // Three empty strings and a final 1 end the list with the same tail that
            // callMultiLoginAPI uses.
            parameters.add("")
            parameters.add("")
            parameters.add("")
            parameters.add("1")
            val retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1)).getLogin(UrlGenerator.getRetrofitRequestUrlForPost(1), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 1)
            )
            RetrofitConnect.getInstance().AddToEnqueue(retroApiCall, this, 1)

        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * Builds the same kind of login request as callLoginApi, but puts the salt key and community
     * id after the id and sends no password.
     */
    fun callMultiLoginAPI( matriId: String, saltKey: String, communityId: String) {
        try {
            val parameters = ArrayList<String>()
            parameters.add(matriId)
            parameters.add(saltKey)
            parameters.add(communityId)
            parameters.add(context.getResources().getString(R.string.Direct))
            Constants.trkReferrer = context.getResources().getString(R.string.LoginPage)
            parameters.add(context.getResources().getString(R.string.MultiLogin))
            parameters.add(context.getResources().getString(R.string.Home))
            if (matriId.contains("@")) {
                parameters.add("EMAIL")
            } else {
                parameters.add("MATRIID")
            }
            parameters.add("")
            parameters.add("")
            parameters.add("")
            parameters.add("1")
            // The parameters are built with code 2, but the call is enqueued with request code 1,
            // so its reply is parsed as a LoginModel in the same branch as callLoginApi.
            val retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1)).getLogin(UrlGenerator.getRetrofitRequestUrlForPost(1), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 2)
            )
            RetrofitConnect.getInstance().AddToEnqueue(retroApiCall, this, 1)

        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    fun callsetpassword(newpwd: String, confirmpwd: String) {
        try {
            var parameters = ArrayList<String>()
            parameters.add(newpwd)
            parameters.add(confirmpwd)
            // The third value is read from shared preferences under mobkey, so it holds whatever
            // an earlier step stored there.
            parameters.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context,"mobkey"))
            var retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20110), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20110)
            )
            RetrofitConnect.getInstance().AddToEnqueue(retroApiCall, this, 20110)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Passes the clicked View to observers the same way as API results; setChanged must come
     * first, or java.util.Observable skips the notification.
     */
    fun click(view: View) {
        setChanged()
        notifyObservers(view)
    }


    override fun onReceiveError(requestCode: Int, errorResponse: String?) {
        try {
            // A response of exactly 1 maps to the network message; null or any other value maps to
            // the service-failure message, and ErrorHandler always gets 0 as its first argument
            // here.
            if (errorResponse != null && errorResponse == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (ex: Exception) {
            // If anything above throws, it is logged and observers still receive a service-failure
            // error.
            ExceptionTrack.getInstance().TrackLog(ex)
            setChanged()
            notifyObservers(ErrorHandler(0, R.string.service_fail))
        }

    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        // Only request codes 1, 7 and 20110 are handled, and any other code is dropped without
        // notifying anyone.
        when (requestCode) {
            1, 7, 20110 -> {
                try {
                    // Code 1 covers both login calls, while 7 and 20110 both produce a
                    // CommonParser, so observers cannot tell those two apart by type alone.
                    if (requestCode == 1) {
                        val loginModel = RetrofitConnect.getInstance().dataConvertor(response, LoginModel::class.java)
                        setChanged()
                        notifyObservers(loginModel)
                    } else {
                        val parser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                        setChanged()
                        notifyObservers(parser)
                    }
                } catch (ex: Exception) {
                    // A conversion failure is logged with the request code and the raw response,
                    // then reported to observers as a service failure.
                    ExceptionTrack.getInstance().TrackResponseCatch(ex, "" + requestCode, response)
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.service_fail))
                }

            }
            else -> {
            }
        }

    }
}
