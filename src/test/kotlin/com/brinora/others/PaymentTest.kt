/*
 * Opens the upgrade plans from the menu and checks what a plan tab shows and what the
 * bank-transfer button brings up. plans() is the shared start. It logs in, opens
 * PaymentOffersActivityNew and waits until both tabs are laid out, because the tests look up tab
 * view holders by position right after.
 */
package com.brinora.others

import android.view.View
import android.widget.TextView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.view.payment.PaymentTabAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plans that the menu's "Upgrade now" opens (tabs, offer, price, benefits) and the bank-transfer details. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest : LoggedInTest() {
    private fun plans(): PaymentOffersActivityNew {
        val activity = fromMenu(logIn(), R.id.layUpgradeNow, PaymentOffersActivityNew::class.java)
        waitFor("the plans") { activity.rvTabs.childCount == 2 }
        return activity
    }

    @Test
    fun choosingAPlanTabShowsItsPriceAndBenefits() {
        val activity = plans()
        val first = activity.rvTabs.findViewHolderForAdapterPosition(0) as PaymentTabAdapter.PaymentTabAdapterHolder
        assertEquals("10% OFF TODAY", first.view.txtOffer.text.toString())
        assertEquals(3, activity.rvBenefits.adapter!!.itemCount)
        // Selecting the second tab replaces the price text and the benefit list: three benefits
        // for the first plan, four for the second.
        activity.rvTabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("Rs. 6,900 / 6 months", activity.tvPrice.text.toString())
        assertEquals(4, activity.rvBenefits.adapter!!.itemCount)
    }

    @Test
    fun bankTransferShowsTheAccountDetails() {
        val activity = plans()
        activity.findViewById<View>(R.id.btnBankTransfer).performClick()
        // The account-name view may not exist until the bank details arrive, so the lookup inside
        // the wait is null-safe.
        waitFor("the bank details") {
            activity.findViewById<TextView>(R.id.tvAccName)?.text?.toString() == "Community Services Pvt Ltd"
        }
        assertEquals("EXMPINBB", activity.findViewById<TextView>(R.id.tvSwiftCode).text.toString())
    }
}
