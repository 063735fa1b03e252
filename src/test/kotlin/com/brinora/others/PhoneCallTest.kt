/*
 * Tests the contact-number flow of a profile opened from the dashboard's handpicked cards. It
 * covers an unpaid member, a paid one, one with no numbers left, a protected number, and a
 * protected number reached from a chat. viewNumber() is the shared step: it taps the profile's
 * contact entry, waits for the popup tagged "phonecall" to show, and taps its view button. Each
 * test first sets the member's state in the backend (paid mark, quota), since the reply to the
 * view request decides which dialog, popup or toast follows. The test then checks that answer and
 * what the backend kept.
 */
package com.brinora.others

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.stub.SettingsApi
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.view.chat.ViewHolder
import com.brinora.view.phonecall.Makephonecall
import com.brinora.view.phonecall.Phonecallpopup
import com.brinora.view.reportabuse.PhonecallReportAbuse
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A dashboard profile's contact number (paid only), calling it, reporting it, requesting a protected one. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallTest : LoggedInTest() {
    /** Logs in, opens handpicked card [position]'s profile, taps "view contact number", then the popup's view button. */
    private fun viewNumberOf(position: Int) = viewNumber(profileOf(logIn(), DashboardViewmodel.HANDPICKED_TYPE, position))

    private fun viewNumber(profile: ViewProfileActivity): ViewProfileActivity {
        profile.findViewById<View>(R.id.vpContactNumber).performClick()
        var popup: Phonecallpopup? = null
        waitFor("the popup") {
            // The fragment is looked up on every poll because it is added asynchronously. The wait
            // ends only when its dialog is showing, not merely when the fragment exists.
            popup = profile.supportFragmentManager.findFragmentByTag("phonecall") as Phonecallpopup?
            popup?.dialog?.isShowing == true
        }
        assertEquals("View Number", popup!!.dialog!!.findViewById<TextView>(R.id.view_btn).text.toString())
        popup!!.dialog!!.findViewById<View>(R.id.view_btn).performClick()
        return profile
    }

    /**
     * Reads the message view of the latest dialog, where an alert dialog puts its message. The
     * result is null when no dialog has been shown or the dialog has no such view.
     */
    private fun messageOfLatestDialog(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun anUnpaidMemberIsAskedToUpgrade() {
        viewNumberOf(0)
        waitFor("the upgrade dialog") { messageOfLatestDialog() == "Upgrade your membership to view contact numbers" }
    }

    @Test
    fun aPaidMemberSeesTheNumbersCallsTheParentNumberAndReportsIt() {
        // Marking B1001 paid in the backend makes the view request answer with the numbers instead
        // of the upgrade message.
        backend.markPaid("B1001")
        val profile = viewNumberOf(0)
        var call: Makephonecall? = null
        waitFor("the call popup") {
            call = profile.supportFragmentManager.findFragmentByTag("makecallpopup") as Makephonecall?
            call?.dialog?.isShowing == true
        }
        val binding = call!!.phoneMakecallPopupBinding
        // Data binding applies changes on a later frame, so the pending bindings are run before
        // the number texts are read.
        binding.executePendingBindings()
        assertEquals("Mobile : +919800005001", binding.tvPrimaryMobNo.text.toString())
        // The count of numbers left is kept in shared preferences under phone_count_left, as a
        // string.
        assertEquals("19", SharedPreferenceData.getInstance().getDataInSharedPreferences(profile, "phone_count_left"))
        // Tapping the secondary number selects it, so Call now dials that number rather than the
        // primary one shown above.
        binding.tvSecMobNo.performClick()
        call!!.dialog!!.findViewById<View>(R.id.tvBtnCallNow).performClick()
        // Robolectric records the started intent rather than opening a dialer. ACTION_DIAL only
        // fills in the number, with the selected secondary number as its tel: data.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+919800015001", dial.dataString)
        val report = binding.tvReportDescri.text as Spanned
        // The report link is a ClickableSpan inside the description text. The first span's onClick
        // is called directly to follow it.
        report.getSpans(0, report.length, ClickableSpan::class.java)[0].onClick(binding.tvReportDescri)
        val reportScreen = next(PhonecallReportAbuse::class.java)
        val reasons = reportScreen.findViewById<RadioGroup>(R.id.rgReasons)
        waitFor("the reasons") { reasons.childCount > 1 }
        // The reasons are added after a load, hence the wait for more than one child before the
        // second one is chosen.
        reasons.getChildAt(1).performClick()
        reportScreen.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor("the report") { reportScreen.isFinishing }
        // The report is read back from the backend's store for B1001. Its first entry must name
        // B5001, the member behind handpicked card 0.
        val kept = SettingsApi.member(backend, mapOf("SESSMATRIID" to "B1001")).getAsJsonArray("REPORTS")[0].asJsonObject
        assertEquals("B5001", kept["OPPMATRIID"].asString)
    }

    @Test
    fun aPaidMemberWithNoNumbersLeftIsAskedToRenew() {
        backend.markPaid("B1001")
        // A phoneQuota of 0 in the backend's others data makes a paid member's view request answer
        // with the renew message.
        backend.data("others").addProperty("phoneQuota", 0)
        viewNumberOf(0)
        waitFor("the renew dialog") { messageOfLatestDialog() == "You have viewed all the contact numbers of your membership" }
    }

    @Test
    fun aProtectedNumberIsRequestedAndTheRequestKept() {
        // For card 1's member, an unpaid member's view sends a request instead of showing the
        // number.
        viewNumberOf(1)
        waitFor("the answer") { messageOfLatestDialog() == "Your request to view the phone number of B5002 has been sent." }
        // phoneRequests maps each requester to an array of the ids asked for, and exactly one
        // request, for B5002, must be kept.
        assertEquals("[\"B5002\"]", backend.data("others").getAsJsonObject("phoneRequests")["B1001"].toString())
    }

    @Test
    fun aProtectedNumberAskedForFromAChatProfileIsRefused() {
        backend.markPaid("B1001")
        // Paid here, so the refusal below is owed to the protected number and not to the
        // membership.
        val list = chatTab(logIn()).databing.recyRecentChat
        waitFor("the conversations") { list.childCount == 2 }
        (list.findViewHolderForAdapterPosition(1) as ViewHolder).binding.ivRecentProfileImg.performClick()
        // The second conversation's photo opens a profile whose number is protected, and viewing
        // it from there is refused with a toast.
        viewNumber(next(ViewProfileActivity::class.java))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "This member has protected the contact number" }
        // phoneViewed has no entry for B1001, so the refusal was not counted as a view.
        assertEquals(null, backend.data("others").getAsJsonObject("phoneViewed")["B1001"])
    }
}
