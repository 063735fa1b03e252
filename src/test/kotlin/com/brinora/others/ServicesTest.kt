package com.brinora.others

import android.view.View
import com.brinora.R
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.utils.Constants
import com.brinora.view.personalizedmatch.CommonBrandsFragment
import com.brinora.view.personalizedmatch.ServiceActivity
import com.brinora.view.personalizedmatch.ServicesKnowmore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** E7: personalized services: the Elite "get in touch" (also from know-more) and the assisted subscribe. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : BackendTest() {
    private fun elitePage(services: ServiceActivity): CommonBrandsFragment {
        ServiceActivity.pager!!.currentItem = 1
        var page: CommonBrandsFragment? = null
        waitFor("the Elite page") {
            page = services.supportFragmentManager.fragments.filterIsInstance<CommonBrandsFragment>().firstOrNull()
            page?.isResumed == true
        }
        return page!!
    }

    private fun interests() = backend.data("others").getAsJsonArray("brandInterests")

    @Test
    fun getInTouchOnTheElitePageSendsTheInterest() {
        CommonBrandsFragment.EliteInterest = false
        val services = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        val elite = elitePage(services)
        elite.mBinding!!.btnGetTouch.performClick()
        assertEquals(View.VISIBLE, elite.mBinding!!.layInterestSent.visibility)
        waitFor("the interest") { interests().size() == 1 }
        assertEquals("61", interests()[0].asJsonObject.get("SERVICEID").asString)
    }

    @Test
    fun knowMoreGetInTouchReturnsToTheElitePage() {
        val services = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        elitePage(services).mBinding!!.tvKnowMore.performClick()
        val knowMore = Robolectric.buildActivity(ServicesKnowmore::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        knowMore.findViewById<View>(R.id.btnGetTouch).performClick()
        assertEquals(1, ServiceActivity.pager!!.currentItem)
        waitFor("the interest") { interests().size() == 1 }
        assertEquals("2", interests()[0].asJsonObject.get("TYPE").asString)
    }

    @Test
    fun subscribeWithoutATollFreeNumberOpensThePlans() {
        Constants.ASSISTEDTOLLFREENO = ""
        val services = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        waitFor("the assisted page") { services.findViewById<View>(R.id.assisted_subscribe) != null }
        services.findViewById<View>(R.id.assisted_subscribe).performClick()
        val plans = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PaymentOffersActivityNew::class.java.name, plans.component!!.className)
        assertEquals("RmAssistedPopup", plans.getStringExtra("activity"))
    }
}
