/*
 * Backs the phone popups with bound text fields, a click relay and the contact-number request
 * 2202. retrofitCall notifies a ProgressHandler(true) before it queues the call. Each reply or
 * error first notifies ProgressHandler(false), then replaces the stored PhoneDetailModel and
 * notifies with it, so observers and getViewPhoneModel see the same object.
 */
package com.brinora.viewmodel.phonecall

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.PhoneDetailModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ProgressHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import retrofit2.Response
import java.util.Observable

/**
 * Texts and clicks of the two phone popups, and the view-contact-number request (2202): the
 * observers get a ProgressHandler around it, then the PhoneDetailModel (read back through
 * getViewPhoneModel). A failed request becomes a model without code whose ERRORDESC is the reason.
 */
class PhoneCallViewModel : Observable(), LifecycleObserver, ApiRequestListener {
    val tvSecMobNo = ObservableField<String>()
    val tvPrimaryMobNo = ObservableField<String>()
    val tvCallDescri = ObservableField<String>()
    val tvCountLeftCount = ObservableField<String>()
    val tvMobileViewedCount = ObservableField<String>()
    val tvCallDesc = ObservableField<String>()
    val tvRemainDays = ObservableField<String>()
    val istvRemainDays = ObservableBoolean(false)
    /**
     * Starts as an empty model so getViewPhoneModel returns an object before any reply.
     */
    private var phoneDetailModel = PhoneDetailModel()

    fun getViewPhoneModel(): PhoneDetailModel = phoneDetailModel

    fun onClickEvent(v: View) {
        setChanged()
        notifyObservers(v)
    }

    /** values: own id, the other member's id, own gender, own publish status. */
    fun retrofitCall(values: ArrayList<String>) {
        val reqType = 2202
        setChanged()
        // Observers get the progress signal before the call is queued, so a spinner can show while
        // it runs.
        notifyObservers(ProgressHandler(true))
        RetrofitConnect.getInstance().AddToEnqueue(
            RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getStringData(
                UrlGenerator.getRetrofitRequestUrlForPost(reqType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(values, reqType)),
            this, reqType)
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        setChanged()
        notifyObservers(ProgressHandler(false))
        // The model is replaced, not merged, so fields of an earlier reply do not carry over.
        phoneDetailModel = RetrofitConnect.getInstance().dataConvertor(response, PhoneDetailModel::class.java)
        setChanged()
        notifyObservers(phoneDetailModel)
    }

    override fun onReceiveError(reqType: Int, error: String?) {
        setChanged()
        notifyObservers(ProgressHandler(false))
        phoneDetailModel = PhoneDetailModel()
        phoneDetailModel.RESPONSECODE = ""
        // RetrofitConnect.NETWORK_FAILURE is swapped for the network_msg text; any other error
        // text is kept as received.
        phoneDetailModel.ERRORDESC = if (error == RetrofitConnect.NETWORK_FAILURE) CommunityApplication.getInstance().getString(R.string.network_msg) else error
        setChanged()
        notifyObservers(phoneDetailModel)
    }
}
