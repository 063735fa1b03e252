/*
 * Drives a login-choice screen. getList splits the id and enqueues a Retrofit POST, and the answer
 * comes back through the ApiRequestListener callbacks onReceiveResult or onReceiveError. A
 * response code of "200" with at least one result fills the observable text fields for a
 * data-bound layout. Any other outcome, including an empty result list, notifies observers with an
 * ErrorHandler. Clicks reach observers as the view id, so observers receive either an Int or an
 * ErrorHandler, and the loading flag is raised when a request starts and cleared by either
 * callback.
 */
package com.brinora.viewmodel.bmlogin

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.brinora.utils.NameFormat

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.BmLoginModel
import com.brinora.data.model.RESULTS
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class BMLoginViewModel : Observable() , ApiRequestListener {
    /**
     * Built once for each view model instance, using base URL index 0.
     */
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    private val paramValues = ArrayList<String>()
    val loading = ObservableBoolean(true)
    val list = ObservableArrayList<RESULTS>()
    val name = ObservableField<String>("")
    val firstID = ObservableField<String>("")
    val secondID = ObservableField<String>("")
    val thirdID = ObservableField<String>("")
    /**
     * Assigned only in onReceiveResult, so reading it before the first response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: BmLoginModel

    fun onClick(view: View){
        setChanged()
        notifyObservers(view.id)
    }

    /**
     * The server message is dropped, and observers get only the request code with an empty string.
     */
    override fun onReceiveError(requestCode: Int, msgFromServer: String) {
        setChanged()
        notifyObservers(ErrorHandler(requestCode, ""))
        loading.set(false)
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        list.clear()
        model = RetrofitConnect.getInstance().dataConvertor(response, BmLoginModel::class.java)

        loading.set(false)
        // The code is compared as text, so only the exact string "200" counts as success.
        if(model.getRESPONSECODE()== "200") {
            // Each of the first three results fills its own line; fewer results leave the other lines empty.
            if(model.getRESULTS().size>0){
                name.set("Do you want to continue?")
                val firstResult = model.getRESULTS()[0]
                firstID.set(StringBuilder("Login to ").append(firstResult.getTITLE()).append("\n as ").append(NameFormat.capitalize(firstResult.getNAME())).append(" (").append(firstResult.getMATRIID()).append(")").toString())
                if (model.getRESULTS().size > 1) {
                    val secondResult = model.getRESULTS()[1]
                    secondID.set(StringBuilder("Login to ").append(secondResult.getTITLE()).append("\n as ").append(NameFormat.capitalize(model.getRESULTS()[0].getNAME())).append(" (").append(secondResult.getMATRIID()).append(")").toString())
                }
                if (model.getRESULTS().size > 2) {
                    val thirdResult = model.getRESULTS()[2]
                    thirdID.set(StringBuilder("Login to ").append(thirdResult.getTITLE()).append("\n as ").append(NameFormat.capitalize(model.getRESULTS()[0].getNAME())).append(" (").append(thirdResult.getMATRIID()).append(")").toString())
                }
            }else{
                setChanged()
                notifyObservers(ErrorHandler(requestCode, ""))
            }
        }else {
            setChanged()
            notifyObservers(ErrorHandler(requestCode, ""))
        }
    }
    fun getList(matriId:String){
        loading.set(true)
        paramValues.clear()
        // The id may carry a second value after '~'
        val mArray=matriId.split("~")
        // Two parameters are always sent: "A~B" gives [A, B], a plain "A" gives [A, ""], and parts
        // after a second '~' are ignored.
        paramValues.add(mArray[0])
        if(mArray.size>1) paramValues.add(mArray[1]) else paramValues.add("")
        val listCall = retroApiCall.getList(UrlGenerator.getRetrofitRequestUrlForPost(20137), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20137))
        // Both callbacks receive 20118 as their request code, and it is passed on in any
        // ErrorHandler.
        RetrofitConnect.getInstance().AddToEnqueue(listCall, this, 20118)
    }
}
