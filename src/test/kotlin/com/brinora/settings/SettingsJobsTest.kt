package com.brinora.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.utils.Constants
import com.brinora.view.communicationhistory.CommunicationHistory
import com.brinora.view.reportabuse.PhonecallReportAbuse
import com.brinora.view.settings.ChangePassword
import com.brinora.view.settings.CommunicationSelectionSettings
import com.brinora.view.settings.CommunicationSettings
import com.brinora.view.settings.HelpcenterActivity
import com.brinora.view.settings.NotificationSettings
import com.brinora.view.settings.PrivacyListing
import com.brinora.view.settings.PrivacySettings
import com.brinora.view.settings.SettingsActivity
import com.brinora.view.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApplication::class)
class SettingsJobsTest : SettingsTestBase() {

    private fun rows(rv: RecyclerView): Int = rv.adapter?.itemCount ?: -1

    @Test
    fun d1_communicationSwitchOffAfterConfirmation() {
        val menu = start(CommunicationSettings::class.java)
        menu.findViewById<View>(R.id.layNotification).performClick()
        val screen = follow(menu, CommunicationSelectionSettings::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvSettings)
        waitUntil { rows(list) == 2 }   // the paid-only row is not sent to a free member
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.switch_one).isChecked = false
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.communication_toggle_off) }
        assertEquals("0", server().getAsJsonObject("COMMUNICATION").getAsJsonObject("notification")
                .getAsJsonArray("ACTIVITYLIST")[0].asJsonObject["FLAG"].asString)
    }

    @Test
    fun d1_emailAlertFrequencyShowsRadioMessage() {
        val screen = start(CommunicationSelectionSettings::class.java, Intent().putExtra("from", "email"))
        val alerts = screen.findViewById<RecyclerView>(R.id.rvAlerts)
        waitUntil { rows(alerts) == 1 }
        alerts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.rb_more_alerts_second).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.communication_radio_second) }
    }

    @Test
    fun d1_paidMemberGetsPaidOnlyRow() {
        backend.markPaid(me)
        val screen = start(CommunicationSelectionSettings::class.java, Intent().putExtra("from", "notification"))
        waitUntil { rows(screen.findViewById(R.id.rvSettings)) == 3 }
    }

    @Test
    fun d2_oneNotificationSwitch() {
        val screen = start(NotificationSettings::class.java)
        val daily = screen.findViewById<SwitchCompat>(R.id.notifi_daily)
        screen.onTouch(daily, null)
        daily.performClick()
        waitUntil { !screen.findViewById<SwitchCompat>(R.id.notifi_all).isChecked }
        assertEquals("0", server().getAsJsonObject("NOTIFICATIONS")["Daily_Recommendation"].asString)
    }

    @Test
    fun d2_allNotificationsSwitch() {
        val screen = start(NotificationSettings::class.java)
        val all = screen.findViewById<SwitchCompat>(R.id.notifi_all)
        screen.onTouch(all, null)
        all.performClick()
        waitUntil { !screen.findViewById<SwitchCompat>(R.id.notifi_viewed).isChecked }
        assertEquals("0", server().getAsJsonObject("NOTIFICATIONS")["New_Matches"].asString)
    }

    @Test
    fun d3_helpCenterCallUsDialsPaidLineAndChatOpensStandIn() {
        Constants.SESSPAIDSTATUS = "1"
        val screen = start(HelpcenterActivity::class.java)
        shadowOf(screen.getSystemService(android.telephony.TelephonyManager::class.java)).setSimCountryIso("in")
        screen.findViewById<View>(R.id.callUsLayout).performClick()
        assertEquals("tel:18005550100", shadowOf(screen).nextStartedActivity.data.toString())
        screen.findViewById<View>(R.id.freshChatLayout).performClick()
        assertEquals(backend.baseUrl() + "chat", shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun d3_freeMemberGetsOtherLine() {
        val screen = start(HelpcenterActivity::class.java)
        shadowOf(screen.getSystemService(android.telephony.TelephonyManager::class.java)).setSimCountryIso("IN")
        screen.findViewById<View>(R.id.callUsLayout).performClick()
        assertEquals("tel:5550100200", shadowOf(screen).nextStartedActivity.data.toString())
    }

    private fun privacyScreen(): Pair<PrivacySettings, RecyclerView> {
        Constants.WCSMVALUE = 1
        val screen = start(PrivacySettings::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil { rows(list) == 5 }
        return screen to list
    }

    @Test
    fun d4_photoVisibleToAll() {
        val (_, list) = privacyScreen()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.switchPrivacyAll).performClick()
        waitUntil { server().getAsJsonObject("PRIVACY")["PHOTOPRIVACY"].asString == "1" }
    }

    @Test
    fun d5_requestListPagesAndGrants() {
        val (screen, list) = privacyScreen()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnViewList).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val listing = follow(screen, PrivacyListing::class.java)
        val requests = listing.findViewById<RecyclerView>(R.id.rvRequests)
        waitUntil { rows(requests) == 10 }   // page 1, fetched by "View list"
        requests.scrollToPosition(9)
        waitUntil { rows(requests) == 12 }   // page 2, loaded at the end of the list
        requests.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        requests.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnGrant).performClick()
        waitUntil { rows(requests) == 11 }
        assertFalse(server().getAsJsonObject("REQUESTS").getAsJsonArray("2").toString().contains("M200001"))
    }

    @Test
    fun d6_deactivateProfile() {
        Constants.PUBLISHSTATUS = "1"
        val screen = start(SettingsActivity::class.java, Intent().putExtra("from", "account"))
        val row = screen.findViewById<TextView>(R.id.blockedProfileLayout)
        row.performClick()
        waitUntil { row.text == screen.getString(R.string.account_activate) }
        assertEquals("2", server()["PUBLISH"].asString)
    }

    private fun changePassword(old: String, new: String): ChangePassword {
        val settings = start(SettingsActivity::class.java, Intent().putExtra("from", "account"))
        settings.findViewById<View>(R.id.tvIgnoredProfile).performClick()
        val screen = follow(settings, ChangePassword::class.java)
        screen.findViewById<EditText>(R.id.etOldPwd).setText(old)
        screen.findViewById<EditText>(R.id.etNewPwd).setText(new)
        screen.findViewById<EditText>(R.id.etConfirmPwd).setText(new)
        screen.findViewById<View>(R.id.btnSave).performClick()
        return screen
    }

    @Test
    fun d7_changePassword() {
        val screen = changePassword("secret123", "better456")
        waitUntil { screen.isFinishing }
        assertEquals("better456", server()["PASSWORD"].asString)
    }

    @Test
    fun d7_wrongCurrentPasswordIsRefused() {
        val screen = changePassword("nope", "better456")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Current password is wrong" }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun d8_reportAbuse() {
        val screen = start(PhonecallReportAbuse::class.java, Intent().putExtra("oppositematriid", "M200003"))
        val reasons = screen.findViewById<RadioGroup>(R.id.rgReasons)
        waitUntil { reasons.childCount == 4 }
        reasons.getChildAt(1).performClick()
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { screen.isFinishing }
        assertEquals("Asked for money", server().getAsJsonArray("REPORTS")[0].asJsonObject["REASON"].asString)
    }

    @Test
    fun d9_paymentCheckedByServer() {
        val screen = start(WebViewActivity::class.java, Intent().putExtra("policyId", 1))
        assertEquals(backend.baseUrl() + "policy/1", shadowOf(screen.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        screen.paymentSuccess("pay_001", "P3", "order_001", "")
        waitUntil { screen.isFinishing }
        assertTrue(backend.isPaid(me))
    }

    @Test
    fun d9_unknownPaymentStaysUnpaid() {
        val screen = start(WebViewActivity::class.java, Intent().putExtra("policyId", 1))
        screen.paymentSuccess("pay_001", "P3", "order_999", "")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Payment not found" }
        assertFalse(backend.isPaid(me))
    }

    @Test
    fun d10_historyAndReply() {
        val screen = start(CommunicationHistory::class.java, Intent().putExtra("oppMatriId", "M200001"))
        val history = screen.findViewById<android.widget.LinearLayout>(R.id.historyList)
        waitUntil { history.childCount == 2 }
        screen.findViewById<View>(R.id.btnReply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etReply).setText("Hello")
        dialog.findViewById<View>(R.id.btnSend).performClick()
        waitUntil { history.childCount == 3 }
    }
}
