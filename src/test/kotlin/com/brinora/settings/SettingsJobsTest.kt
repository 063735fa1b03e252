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
import com.google.gson.JsonParser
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
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApplication::class)
class SettingsJobsTest : SettingsTestBase() {

    private fun rows(rv: RecyclerView): Int = rv.adapter?.itemCount ?: -1

    @Test
    fun d1_communicationSwitchOffAfterConfirmation() {
        val menu = fromMenu(R.id.communication_settings, CommunicationSettings::class.java)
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
    fun d2_oneNotificationSwitch() {
        val screen = fromMenu(R.id.ln_settings, NotificationSettings::class.java)
        val daily = screen.findViewById<SwitchCompat>(R.id.notifi_daily)
        assertTrue(daily.isChecked && screen.findViewById<SwitchCompat>(R.id.notifi_all).isChecked)   // as the profile reply has them
        screen.onTouch(daily, null)
        daily.performClick()
        waitUntil { !screen.findViewById<SwitchCompat>(R.id.notifi_all).isChecked }
        assertEquals("0", server().getAsJsonObject("NOTIFICATIONS")["Daily_Recommendation"].asString)
    }

    @Test
    fun d3_helpCenterCallUsAndChat() {
        val screen = fromMenu(R.id.ln_help, HelpcenterActivity::class.java)
        shadowOf(screen.getSystemService(android.telephony.TelephonyManager::class.java)).setSimCountryIso("IN")
        screen.findViewById<View>(R.id.callUsLayout).performClick()
        assertEquals("tel:5550100200", shadowOf(screen).nextStartedActivity.data.toString())   // a free member's line
        screen.findViewById<View>(R.id.freshChatLayout).performClick()
        val chat = shadowOf(screen).nextStartedActivity.data.toString()
        assertEquals(backend.baseUrl() + "chat", chat)
        assertTrue(URL(chat).readText().contains("Help chat"))
    }

    private fun privacyScreen(): Pair<PrivacySettings, RecyclerView> {
        val screen = fromMenu(R.id.txtPrivacySettings, PrivacySettings::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        waitUntil { rows(list) == 5 }   // the Wcsm row first: the login's flag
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
        assertFalse(server().getAsJsonObject("REQUESTS").getAsJsonArray("2").toString().contains("B5001"))
    }

    @Test
    fun d6_deactivateProfile() {
        val screen = fromMenu(R.id.accountsLayout, SettingsActivity::class.java)
        val row = screen.findViewById<TextView>(R.id.blockedProfileLayout)
        assertEquals(screen.getString(R.string.account_deactivate), row.text)   // published, as the login says
        row.performClick()
        waitUntil { row.text == screen.getString(R.string.account_activate) }
        assertEquals("2", server()["PUBLISH"].asString)
    }

    @Test
    fun d7_changePasswordOfTheLogin() {
        val settings = fromMenu(R.id.accountsLayout, SettingsActivity::class.java)
        settings.findViewById<View>(R.id.tvIgnoredProfile).performClick()
        val screen = follow(settings, ChangePassword::class.java)
        fun save(old: String) {
            screen.findViewById<EditText>(R.id.etOldPwd).setText(old)
            screen.findViewById<EditText>(R.id.etNewPwd).setText("better456")
            screen.findViewById<EditText>(R.id.etConfirmPwd).setText("better456")
            screen.findViewById<View>(R.id.btnSave).performClick()
        }
        save("nope")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Current password is wrong" }
        save("priya123")
        waitUntil { screen.isFinishing }
        assertEquals("better456", backend.data("login").getAsJsonArray("members")[0].asJsonObject["PASSWORD"].asString)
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
    fun d9_termsPageAndPaymentCheckedByServer() {
        val screen = fromMenu(R.id.txtTermsCondition, WebViewActivity::class.java)
        val page = shadowOf(screen.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(backend.baseUrl() + "policy/1", page)
        assertTrue(URL(page).readText().contains("Terms and conditions"))
        screen.paymentSuccess("pay_001", "P3", "order_001", "")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Payment not found" }   // no payment is seeded
        backend.data("settings").getAsJsonObject("PAYMENTS").add("pay_001", JsonParser.parseString("""{"ORDERID": "order_001", "PRODUCTID": "P3"}"""))
        screen.paymentSuccess("pay_001", "P3", "order_001", "")
        waitUntil { screen.isFinishing }
        assertFalse(backend.isPaid(me))   // the check marks no one paid
    }

    @Test
    fun d10_historyAndReply() {
        val screen = start(CommunicationHistory::class.java, Intent().putExtra("oppMatriId", "B5002"))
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
