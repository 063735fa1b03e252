/*
 * Loads the membership plans when the screen opens, shows them as a horizontal tab strip, a
 * three-column benefits grid and a price line, and keeps the grid and price in step with the tab
 * the member picks. Both requests go out through request and come back to onReceiveResult or
 * onReceiveError on this activity, told apart by their request id. The plans list filled by the
 * 2205 reply is shared with onItemSelect, which indexes it by tab position, so the tab adapter and
 * the list must come from the same reply.
 */
package com.brinora.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.PaymentMembershipPlans
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.ui.interfaces.DiscoverSelectListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.payment.PaymentBenefitsAdapter
import com.brinora.view.payment.PaymentModeFragmentNew
import com.brinora.view.payment.PaymentTabAdapter
import org.json.JSONObject
import retrofit2.Response

/**
 * Membership plans (request 2205): one tab per plan (PaymentTabAdapter) with its offer, the
 * price and the benefits of the selected plan (PaymentBenefitsAdapter). "Bank transfer" loads the
 * bank details (2206) into PaymentModeFragmentNew. Extra "activity" names the screen it was
 * opened from.
 */
class PaymentOffersActivityNew : BaseScreenActivity(), ApiRequestListener, DiscoverSelectListener {
    /**
     * One plan as the reply lists it: the fields it inherits plus the tab caption, the offer text
     * for that tab and the price shown for it.
     */
    class Plan : PaymentMembershipPlans() {
        var TABNAME: String? = null
        var OFFER: String? = null
        var PRICE: String? = null
    }

    /**
     * The shape dataConvertor maps the 2205 reply onto; only PLANS is read from it, because the
     * reply code is checked on the raw JSON first.
     */
    class PlansReply {
        var RESPONSECODE: String? = null
        var ERRORDESC: String? = null
        var PLANS: ArrayList<Plan>? = null
    }

    /**
     * Replaced as a whole on each 2205 reply; its order is the tab order that onItemSelect relies
     * on.
     */
    var plans = ArrayList<Plan>()
    /**
     * Stays null until a reply with at least one plan arrives, and while it is null the setvalue
     * call in onItemSelect is skipped.
     */
    var benefitsAdapter: PaymentBenefitsAdapter? = null
    lateinit var rvTabs: RecyclerView
    lateinit var rvBenefits: RecyclerView
    lateinit var tvPrice: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_offers_new)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.payment_plans)
        rvTabs = findViewById(R.id.rvPaymentTabs)
        rvBenefits = findViewById(R.id.rvBenefits)
        tvPrice = findViewById(R.id.tvPlanPrice)
        rvTabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvBenefits.layoutManager = GridLayoutManager(this, 3)
        // The bank-transfer reply takes the last branch of onReceiveResult and shows the details
        // in a fragment.
        findViewById<View>(R.id.btnBankTransfer).setOnClickListener { request(2206) }
        request(2205)
    }

    private fun request(reqType: Int) {
        // With no network the member only gets a toast, and no progress dialog is opened, so there
        // is nothing for the callbacks to close.
        if (!CommonUtilities.getInstance().isNetAvailable(this)) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
            return
        }
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.progressmsg))
        // The only value sent is the member's own ID. reqType chooses the post path and the field
        // names, and it comes back unchanged to the callbacks.
        RetrofitConnect.getInstance().AddToEnqueue(
            RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getStringData(
                UrlGenerator.getRetrofitRequestUrlForPost(reqType),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(arrayListOf(Constants.MATRIID), reqType)),
            this, reqType)
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        // Closes the dialog opened in request before any parsing, so a reply that fails to parse
        // below still leaves it closed.
        CommonUtilities.getInstance().cancelProgressDialog(this)
        val reply = JSONObject(response!!.body() as String)
        // Any code other than "200", including a missing one, shows ERRORDESC and leaves the
        // screen as it was.
        if (reply.optString("RESPONSECODE") != "200") {
            CommonUtilities.getInstance().displayToastMessage(reply.optString("ERRORDESC"), this)
        } else if (reqType == 2205) {
            plans = RetrofitConnect.getInstance().dataConvertor(response, PlansReply::class.java).PLANS ?: ArrayList()
            // Tab captions are keyed by plan index from 0, in reply order, and the LinkedHashMap
            // keeps that order for the adapter.
            val tabIndex = LinkedHashMap<Int, String>()
            val dailyOffer = LinkedHashMap<Int, String>()
            plans.forEachIndexed { i, plan ->
                tabIndex[i] = plan.TABNAME.orEmpty()
                // Offers are keyed one higher than the tab index. For plans A and B where only B
                // has an offer, tabIndex is {0: A, 1: B} and dailyOffer is {2: B's offer}.
                if (!plan.OFFER.isNullOrEmpty()) dailyOffer[i + 1] = plan.OFFER!!
            }
            rvTabs.adapter = PaymentTabAdapter(this, tabIndex, this, dailyOffer)
            // The first plan is shown until a tab is picked. With no plans, the grid and price
            // keep whatever they showed before.
            if (plans.isNotEmpty()) {
                benefitsAdapter = PaymentBenefitsAdapter(this, plans[0])
                rvBenefits.adapter = benefitsAdapter
                tvPrice.text = plans[0].PRICE
            }
        } else {
            // Any 200 reply that is not 2205 is taken as the 2206 bank details, and its
            // EEFCDETAILS object is passed on as a JSON string under PaymentDetails.
            val fragment = PaymentModeFragmentNew()
            fragment.arguments = Bundle().apply { putString("PaymentDetails", reply.getJSONObject("EEFCDETAILS").toString()) }
            // The fragment is added to the back stack, so Back first removes the bank details and
            // returns to the plans.
            supportFragmentManager.beginTransaction().replace(R.id.paymentModeContainer, fragment).addToBackStack(null).commit()
        }
    }

    override fun onReceiveError(reqType: Int, error: String?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        // The server's error text is not shown here: a network failure gets one fixed message and
        // every other error gets another.
        CommonUtilities.getInstance().displayToastMessage(getString(
            if (error == RetrofitConnect.NETWORK_FAILURE) R.string.network_msg else R.string.connectException), this)
    }

    /** A plan tab was chosen: show its price and benefits. */
    override fun onItemSelect(position: Int, value: String) {
        // position is used directly as an index into plans, which matches the tab keys built by
        // forEachIndexed.
        benefitsAdapter?.setvalue(plans[position])
        tvPrice.text = plans[position].PRICE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like Back, so it also pops the bank-details fragment
            // first.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
