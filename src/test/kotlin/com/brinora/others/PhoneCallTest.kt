package com.brinora.others

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.view.phonecall.Makephonecall
import com.brinora.view.phonecall.Phonecallpopup
import com.brinora.view.reportabuse.PhonecallReportAbuse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E2 / E3: the contact-number popup of a profile, its paid-only rule, and calling the number. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallTest : BackendTest() {
    private lateinit var activity: AppCompatActivity

    private fun viewNumberOf(matriId: String, protected: String = "0"): Phonecallpopup {
        activity = host()
        val popup = Phonecallpopup()
        popup.arguments = Bundle().apply {
            putString("PHONE_VERIFIED", "1"); putString("PHONE_PROTECTED", protected); putString("PRIVACY_PHONE_STATUS", "0")
            putString("oppositematriid", matriId); putString("phonenoleft", "20"); putString("phonenoviewed", "0")
            putString("Name", "Lakshmi"); putString("photopath", "")
        }
        popup.show(activity.supportFragmentManager, "phonecall")
        waitFor("the popup") { popup.dialog?.isShowing == true }
        assertEquals("View Number", popup.dialog!!.findViewById<TextView>(R.id.view_btn).text.toString())
        popup.dialog!!.findViewById<View>(R.id.view_btn).performClick()
        return popup
    }

    private fun messageOfLatestDialog(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun anUnpaidMemberIsAskedToUpgrade() {
        viewNumberOf("M100002")
        waitFor("the upgrade dialog") { messageOfLatestDialog() == "Upgrade your membership to view contact numbers" }
    }

    @Test
    fun aPaidMemberSeesTheNumbersAndCallsTheParentNumber() {
        backend.markPaid("M100001")
        viewNumberOf("M100002")
        var call: Makephonecall? = null
        waitFor("the call popup") {
            call = activity.supportFragmentManager.findFragmentByTag("makecallpopup") as Makephonecall?
            call?.dialog?.isShowing == true
        }
        val binding = call!!.phoneMakecallPopupBinding
        binding.executePendingBindings()
        assertEquals("Mobile : +919800000002", binding.tvPrimaryMobNo.text.toString())
        assertEquals("19", SharedPreferenceData.getInstance().getDataInSharedPreferences(app, "phone_count_left"))
        binding.tvSecMobNo.performClick()
        call!!.dialog!!.findViewById<View>(R.id.tvBtnCallNow).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+919800000012", dial.dataString)
        val report = binding.tvReportDescri.text as Spanned
        report.getSpans(0, report.length, ClickableSpan::class.java)[0].onClick(binding.tvReportDescri)
        val reportScreen = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhonecallReportAbuse::class.java.name, reportScreen.component!!.className)
        assertEquals("M100002", reportScreen.getStringExtra("oppositematriid"))
    }

    @Test
    fun aPaidMemberWithNoNumbersLeftIsAskedToRenew() {
        backend.markPaid("M100001")
        backend.data("others").addProperty("phoneQuota", 0)
        viewNumberOf("M100002")
        waitFor("the renew dialog") { messageOfLatestDialog() == "You have viewed all the contact numbers of your membership" }
    }

    @Test
    fun aProtectedNumberIsRequestedInstead() {
        viewNumberOf("M100002", protected = "1")
        waitFor("the request dialog") { activity.supportFragmentManager.findFragmentByTag("ReqProtectedPhone") != null }
    }
}
