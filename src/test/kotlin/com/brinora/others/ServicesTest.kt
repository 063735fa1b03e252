/*
 * Tests the personalized services screen reached from the menu. It covers the assisted page's
 * subscribe button and the Elite page's get-in-touch, both directly and through its know-more
 * screen. services() opens the screen, which is reached after ExploreActivity finishes.
 * elitePage() moves the pager to page 1 and waits for the CommonBrandsFragment there to resume.
 * Each interest the backend receives lands in the others data's brandInterests array, which the
 * tests read back.
 */
package com.brinora.others

import android.view.View
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.ui.activities.ExploreActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.view.personalizedmatch.CommonBrandsFragment
import com.brinora.view.personalizedmatch.ServiceActivity
import com.brinora.view.personalizedmatch.ServicesKnowmore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Personalized services from the menu: the assisted subscribe, the Elite "get in touch" (also from know-more). */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : LoggedInTest() {
    private fun services(): ServiceActivity {
        menu(logIn()).databinding.lnServices.performClick()
        assertTrue(next(ExploreActivity::class.java).isFinishing)
        return next(ServiceActivity::class.java)
    }

    private fun elitePage(services: ServiceActivity): CommonBrandsFragment {
        // pager is read from the ServiceActivity class, not from the instance, and page 1 is the
        // Elite page.
        ServiceActivity.pager!!.currentItem = 1
        var page: CommonBrandsFragment? = null
        waitFor("the Elite page") {
            // The first CommonBrandsFragment among the activity's fragments is taken. The wait
            // also needs it resumed before its binding is used.
            page = services.supportFragmentManager.fragments.filterIsInstance<CommonBrandsFragment>().firstOrNull()
            page?.isResumed == true
        }
        return page!!
    }

    private fun interests() = backend.data("others").getAsJsonArray("brandInterests")

    @Test
    fun subscribeWithoutATollFreeNumberOpensThePlansAndGetInTouchSendsTheEliteInterest() {
        val services = services()
        assertEquals("Personalized Matchmaking", services.supportActionBar!!.title)
        waitFor("the assisted page") { services.findViewById<View>(R.id.assisted_subscribe) != null }
        services.findViewById<View>(R.id.assisted_subscribe).performClick()
        // With no toll-free number, subscribe opens the plans with "RmAssistedPopup" in the
        // activity extra.
        assertEquals("RmAssistedPopup", startedIntent(PaymentOffersActivityNew::class.java).getStringExtra("activity"))
        val elite = elitePage(services)
        assertEquals(View.GONE, elite.mBinding!!.layInterestSent.visibility)
        elite.mBinding!!.btnGetTouch.performClick()
        assertEquals(View.VISIBLE, elite.mBinding!!.layInterestSent.visibility)
        waitFor("the interest") { interests().size() == 1 }
        // The direct get-in-touch is told apart by its SERVICEID here. The know-more one below is
        // told apart by its TYPE.
        assertEquals("61", interests()[0].asJsonObject.get("SERVICEID").asString)
        services.onBackPressed()   // leaving the screen forgets the sent state
    }

    @Test
    fun knowMoreGetInTouchReturnsToTheElitePage() {
        val services = services()
        elitePage(services).mBinding!!.tvKnowMore.performClick()
        next(ServicesKnowmore::class.java).findViewById<View>(R.id.btnGetTouch).performClick()
        // The know-more get-in-touch returns to the services screen with the pager still on page
        // 1.
        assertEquals(1, ServiceActivity.pager!!.currentItem)
        waitFor("the interest") { interests().size() == 1 }
        assertEquals("2", interests()[0].asJsonObject.get("TYPE").asString)
        services.onBackPressed()
    }
}
