package com.brinora.others

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.view.payment.PaymentTabAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E5 / E6: the membership plans (tabs, offer, price, benefits) and the bank-transfer details. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest : BackendTest() {
    private fun plans(): PaymentOffersActivityNew {
        val activity = Robolectric.buildActivity(PaymentOffersActivityNew::class.java).setup().get()
        waitFor("the plans") { activity.rvTabs.childCount == 2 }
        return activity
    }

    @Test
    fun choosingAPlanTabShowsItsPriceAndBenefits() {
        val activity = plans()
        val first = activity.rvTabs.findViewHolderForAdapterPosition(0) as PaymentTabAdapter.PaymentTabAdapterHolder
        assertEquals("10% OFF TODAY", first.view.txtOffer.text.toString())
        assertEquals(3, activity.rvBenefits.adapter!!.itemCount)
        activity.rvTabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("Rs. 6,900 / 6 months", activity.tvPrice.text.toString())
        assertEquals(4, activity.rvBenefits.adapter!!.itemCount)
    }

    @Test
    fun bankTransferShowsTheAccountDetails() {
        val activity = plans()
        activity.findViewById<View>(R.id.btnBankTransfer).performClick()
        waitFor("the bank details") {
            activity.findViewById<TextView>(R.id.tvAccName)?.text?.toString() == "Community Services Pvt Ltd"
        }
        assertEquals("EXMPINBB", activity.findViewById<TextView>(R.id.tvSwiftCode).text.toString())
    }
}
