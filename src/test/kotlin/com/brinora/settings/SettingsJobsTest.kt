/*
 * Opens each settings screen from the hub's menu as the unpaid member B1001, and checks both the
 * screen and what the backend stores for the member. server() reads the member's settings straight
 * from the backend through SettingsApi, so each assertion sees what a screen's request changed.
 * manyRows() writes rows into the same store before a screen loads them. Tests that call
 * backend.stop() to make requests fail start a fresh Backend at their end and assign it back. The
 * two scrolling tests run on a 480 by 640 dp screen so thirty rows cannot all show and holders are
 * reused.
 */
package com.brinora.settings

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.stub.Backend
import com.brinora.stub.SettingsApi
import com.brinora.view.settings.ChangePassword
import com.brinora.view.settings.CommunicationSelectionSettings
import com.brinora.view.settings.CommunicationSettings
import com.brinora.view.settings.HelpcenterActivity
import com.brinora.view.settings.NotificationSettings
import com.brinora.view.settings.PrivacyListing
import com.brinora.view.settings.PrivacySettings
import com.brinora.view.settings.SettingsActivity
import com.brinora.view.webview.WebViewActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Member B1001 (unpaid) logs in and opens each settings screen from the hub's menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : LoggedInTest() {
    /** This member's settings as the server keeps them. */
    private fun server(): JsonObject = SettingsApi.member(backend, mapOf("SESSMATRIID" to "B1001"))

    /**
     * rows() gives -1 while the list has no adapter, so a wait for a positive count cannot pass
     * before the adapter is set.
     */
    private fun rows(rv: RecyclerView): Int = rv.adapter?.itemCount ?: -1

    @Test
    fun communicationSwitchOffAfterConfirmationAndTheEmailAlertFrequency() {
        val settings = fromMenu(logIn(), R.id.communication_settings, CommunicationSettings::class.java)
        settings.findViewById<View>(R.id.layNotification).performClick()
        val screen = next(CommunicationSelectionSettings::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvSettings)
        waitFor("the settings") { rows(list) == 2 }   // the paid-only row is not sent to a free member
        // Unchecking the first switch sends nothing yet; it opens a confirmation dialog. There,
        // tv_cancel is the button that goes ahead with the switch-off, as the stored FLAG of "0"
        // below shows.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.switch_one).isChecked = false
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        waitFor("the switch-off message") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.communication_toggle_off) }
        // The server keeps the row's FLAG under COMMUNICATION, notification, ACTIVITYLIST, as the
        // string "0".
        assertEquals("0", server().getAsJsonObject("COMMUNICATION").getAsJsonObject("notification")
                .getAsJsonArray("ACTIVITYLIST")[0].asJsonObject["FLAG"].asString)
        // the e-mail page's alert frequency is a radio choice
        settings.findViewById<View>(R.id.layMail).performClick()
        val email = next(CommunicationSelectionSettings::class.java)
        val alerts = email.findViewById<RecyclerView>(R.id.rvAlerts)
        waitFor("the alerts") { rows(alerts) == 1 }
        // Choosing the second alert frequency is answered with the communication_radio_second
        // toast.
        alerts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.rb_more_alerts_second).performClick()
        waitFor("the radio message") { ShadowToast.getTextOfLatestToast() == email.getString(R.string.communication_radio_second) }
    }

    /** [count] rows for [list] of the member's [channel], the first half on and the rest off: more than a phone's screen shows. */
    private fun manyRows(channel: String, list: String, count: Int): String {
        val rows = JsonArray()
        for (i in 0 until count) {
            // FLAG is "1" for i below count / 2 and "0" otherwise. With 30 rows, rows 0 to 14 are
            // on and 15 to 29 off, so the flags string is fifteen 1s then fifteen 0s.
            rows.add(JsonParser.parseString("""{"KEY": "K$i", "LABEL": "Row $i", "LABEL1": "Daily", "LABEL2": "Weekly", "TXT": "Setting $i", "FLAG": "${if (i < count / 2) "1" else "0"}"}"""))
        }
        // The rows replace the whole list in the server's store. The tests call this before
        // opening the screen, so the screen's load returns these rows.
        server().getAsJsonObject("COMMUNICATION").getAsJsonObject(channel).add(list, rows)
        // The flags as stored are returned to compare with after the scrolling.
        return flags(channel, list)
    }

    /** The flags of [list] of the member's [channel] as the server keeps them, one character a row. */
    private fun flags(channel: String, list: String): String =
        server().getAsJsonObject("COMMUNICATION").getAsJsonObject(channel).getAsJsonArray(list).joinToString("") { it.asJsonObject["FLAG"].asString }

    /** Scrolls [list] to its end and back, as a thumb does, so its rows are bound to recycled holders. */
    private fun scrollThrough(list: RecyclerView) {
        // Direction 0 scrolls down and direction 1 back up, in twenty steps of a third of the
        // list's height each, over six list heights each way.
        repeat(2) { direction ->
            repeat(20) { list.scrollBy(0, if (direction == 0) list.height / 3 else -list.height / 3) }
        }
        // The two waits on an already true condition, and the half-second sleep between them, give
        // any request set off by the scrolling, and its reply, time to be handled before the flags
        // are read.
        waitFor("the requests, if any") { true }
        Thread.sleep(500)
        waitFor("their replies, if any") { true }
    }

    @Test
    @Config(qualifiers = "w480dp-h640dp")
    fun scrollingTheSwitchesChangesNothing() {
        // Thirty rows, the first fifteen on.
        val switches = manyRows("notification", "ACTIVITYLIST", 30)
        val settings = fromMenu(logIn(), R.id.communication_settings, CommunicationSettings::class.java)
        settings.findViewById<View>(R.id.layNotification).performClick()
        val list = next(CommunicationSelectionSettings::class.java).findViewById<RecyclerView>(R.id.rvSettings)
        waitFor("the settings") { rows(list) == 30 }
        // The latest dialog before scrolling, possibly null, is kept to show that scrolling added
        // none.
        val dialog = ShadowDialog.getLatestDialog()
        scrollThrough(list)
        assertSame(dialog, ShadowDialog.getLatestDialog())   // no switch-off popup for a row nobody touched
        // The stored flags must be unchanged after rows were bound again to recycled holders.
        assertEquals(switches, flags("notification", "ACTIVITYLIST"))
    }

    @Test
    @Config(qualifiers = "w480dp-h640dp")
    fun scrollingTheAlertRowsChangesNothing() {
        val alertRows = manyRows("email", "ALERTLIST", 30)
        val settings = fromMenu(logIn(), R.id.communication_settings, CommunicationSettings::class.java)
        settings.findViewById<View>(R.id.layMail).performClick()
        val alerts = next(CommunicationSelectionSettings::class.java).findViewById<RecyclerView>(R.id.rvAlerts)
        waitFor("the alerts") { rows(alerts) == 30 }
        scrollThrough(alerts)
        assertEquals(alertRows, flags("email", "ALERTLIST"))
    }

    @Test
    fun aSwitchTurnedOnAgainAfterAFailedSwitchOffIsSent() {
        val settings = fromMenu(logIn(), R.id.communication_settings, CommunicationSettings::class.java)
        settings.findViewById<View>(R.id.layNotification).performClick()
        val screen = next(CommunicationSelectionSettings::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvSettings)
        waitFor("the settings") { rows(list) == 2 }
        val switch = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.switch_one)
        // With the backend stopped, the switch-off request fails with the network_msg toast.
        backend.stop()
        switch.isChecked = false
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        waitFor("the network message") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.network_msg) }
        // The toast count is taken because the second failure shows the same text as the first and
        // can only be told apart by the count.
        val shown = ShadowToast.shownToastCount()
        switch.isChecked = true   // sent too, and it fails as well
        waitFor("the second network message") { ShadowToast.shownToastCount() == shown + 1 }
        // A new backend is started and assigned to the shared field, so it points at a running
        // backend again.
        backend = Backend.start()
    }

    @Test
    fun aSwitchChangeThatCannotReachTheServerIsTakenBack() {
        val home = logIn()
        val screen = fromMenu(home, R.id.ln_settings, NotificationSettings::class.java)
        val daily = screen.findViewById<SwitchCompat>(R.id.notifi_daily)
        backend.stop()
        screen.onTouch(daily, null)
        daily.performClick()
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.common_error_msg) }
        // After the failed request, the daily switch is on again. A fresh NotificationSettings
        // opened from the menu also shows it on, so the change was not kept anywhere.
        assertTrue(daily.isChecked)
        assertTrue(fromMenu(home, R.id.ln_settings, NotificationSettings::class.java).findViewById<SwitchCompat>(R.id.notifi_daily).isChecked)
        backend = Backend.start()
    }

    @Test
    fun oneNotificationSwitchThenTheAllSwitch() {
        val screen = fromMenu(logIn(), R.id.ln_settings, NotificationSettings::class.java)
        val daily = screen.findViewById<SwitchCompat>(R.id.notifi_daily)
        val all = screen.findViewById<SwitchCompat>(R.id.notifi_all)
        assertTrue(daily.isChecked && all.isChecked)   // as the profile reply has them
        screen.onTouch(daily, null)
        // Turning one switch off also turns the all switch off and stores Daily_Recommendation
        // "0". Turning all back on turns daily on and stores "1".
        daily.performClick()
        waitFor("the all switch off") { !all.isChecked }
        assertEquals("0", server().getAsJsonObject("NOTIFICATIONS")["Daily_Recommendation"].asString)
        screen.onTouch(all, null)
        all.performClick()
        waitFor("the daily switch on") { daily.isChecked }
        assertEquals("1", server().getAsJsonObject("NOTIFICATIONS")["Daily_Recommendation"].asString)
    }

    @Test
    fun helpCenterCallUsAndChat() {
        val screen = fromMenu(logIn(), R.id.ln_help, HelpcenterActivity::class.java)
        // The SIM country is set to IN before the call tap, the case the expected free-member
        // number belongs to.
        shadowOf(screen.getSystemService(android.telephony.TelephonyManager::class.java)).setSimCountryIso("IN")
        screen.findViewById<View>(R.id.callUsLayout).performClick()
        assertEquals("tel:5550100200", shadowOf(screen).nextStartedActivity.data.toString())   // a free member's line
        screen.findViewById<View>(R.id.freshChatLayout).performClick()
        val chat = shadowOf(screen).nextStartedActivity.data.toString()
        // The chat link points at the backend's own chat page, which is then fetched over HTTP to
        // check its content.
        assertEquals(backend.baseUrl() + "chat", chat)
        assertTrue(URL(chat).readText().contains("Help chat"))
    }

    /**
     * Returns the screen and its list once all five rows are in.
     */
    private fun privacyScreen(): Pair<PrivacySettings, RecyclerView> {
        val screen = fromMenu(logIn(), R.id.txtPrivacySettings, PrivacySettings::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the privacy rows") { rows(list) == 5 }   // the Wcsm row first: the login's flag
        return screen to list
    }

    @Test
    fun photoVisibleToAllAndTheShortlistedCheckbox() {
        val (_, list) = privacyScreen()
        // Row 1's all radio stores PHOTOPRIVACY "1" on the server.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.switchPrivacyAll).performClick()
        waitFor("the photo privacy") { server().getAsJsonObject("PRIVACY")["PHOTOPRIVACY"].asString == "1" }
        // the last row's checkboxes go as a JSON value
        val shortlisted = list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<CheckBox>(R.id.chk_all)
        // The box is marked pressed before the click, as under a real finger.
        shortlisted.isPressed = true
        shortlisted.performClick()
        waitFor("the profile settings") { server().getAsJsonObject("PRIVACY")["PROFILESHORTLISTED"].asString == "1" }
    }

    @Test
    fun bothProfileCheckboxesTickedOneAfterTheOther() {
        val (_, list) = privacyScreen()
        fun tick(box: Int) = list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<CheckBox>(box).run { isPressed = true; performClick() }
        tick(R.id.chk_all)
        waitFor("the shortlisted box") { server().getAsJsonObject("PRIVACY")["PROFILESHORTLISTED"].asString == "1" }
        tick(R.id.chk_access)
        waitFor("the viewed box") { server().getAsJsonObject("PRIVACY")["PROFILEVIEWED"].asString == "1" }
        // The second tick must not undo the first. After PROFILEVIEWED becomes "1",
        // PROFILESHORTLISTED is still "1", so what the second tick sent kept the first box's
        // state.
        assertEquals("1", server().getAsJsonObject("PRIVACY")["PROFILESHORTLISTED"].asString)
    }

    @Test
    fun requestListPagesAndGrants() {
        val (screen, list) = privacyScreen()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnViewList).performClick()
        // View list starts PrivacyListing only after its own request, so the wait is for a started
        // activity before next() takes it.
        waitFor("the request list") { shadowOf(screen).peekNextStartedActivity() != null }
        val listing = next(PrivacyListing::class.java)
        val requests = listing.findViewById<RecyclerView>(R.id.rvRequests)
        waitFor("page 1") { rows(requests) >= 10 }   // fetched by "View list"
        // Scrolling to position 9, the tenth row, shows the end of page 1 and loads page 2, making
        // 12 rows in all.
        requests.scrollToPosition(9)
        waitFor("page 2") { rows(requests) == 12 }   // loaded once the end of the list shows
        requests.scrollToPosition(0)
        waitFor("the first row") { requests.findViewHolderForAdapterPosition(0) != null }
        requests.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnGrant).performClick()
        // Granting removes the first row, 12 down to 11. It also removes B5001 from the server's
        // REQUESTS array under "2".
        waitFor("the grant") { rows(requests) == 11 }
        assertFalse(server().getAsJsonObject("REQUESTS").getAsJsonArray("2").toString().contains("B5001"))
    }

    private fun accountSettings(): SettingsActivity = fromMenu(logIn(), R.id.accountsLayout, SettingsActivity::class.java)

    @Test
    fun deactivateProfile() {
        val screen = accountSettings()
        val row = screen.findViewById<TextView>(R.id.blockedProfileLayout)
        assertEquals(screen.getString(R.string.account_deactivate), row.text)   // published, as the login says
        // Tapping the row deactivates the profile. The row text turns to account_activate and the
        // server's PUBLISH becomes "2".
        row.performClick()
        waitFor("the deactivation") { row.text == screen.getString(R.string.account_activate) }
        assertEquals("2", server()["PUBLISH"].asString)
    }

    @Test
    fun changePasswordOfTheLogin() {
        // On the account screen, tvIgnoredProfile is the row that opens ChangePassword.
        accountSettings().findViewById<View>(R.id.tvIgnoredProfile).performClick()
        val screen = next(ChangePassword::class.java)
        fun save(old: String) {
            screen.findViewById<EditText>(R.id.etOldPwd).setText(old)
            screen.findViewById<EditText>(R.id.etNewPwd).setText("better456")
            screen.findViewById<EditText>(R.id.etConfirmPwd).setText("better456")
            screen.findViewById<View>(R.id.btnSave).performClick()
        }
        // A wrong current password is refused with a toast and the screen stays open. The right
        // one finishes the screen and stores the new password in the backend's login data.
        save("nope")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Current password is wrong" }
        save("priya123")
        waitFor("the change") { screen.isFinishing }
        assertEquals("better456", backend.data("login").getAsJsonArray("members")[0].asJsonObject["PASSWORD"].asString)
    }

    @Test
    fun termsPageAndPaymentCheckedByServer() {
        val screen = fromMenu(logIn(), R.id.txtTermsCondition, WebViewActivity::class.java)
        val page = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The terms page loads policy/1 from the backend, and that page is fetched over HTTP to
        // check its heading.
        assertEquals(backend.baseUrl() + "policy/1", page)
        assertTrue(URL(page).readText().contains("Terms and conditions"))
        // paymentSuccess is called directly with a payment id, product, order and an empty last
        // argument. The server checks these against its PAYMENTS store.
        screen.paymentSuccess("pay_001", "P3", "order_001", "")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Payment not found" }   // no payment is seeded
        // Seeding pay_001 with a matching ORDERID and PRODUCTID lets the second call pass, and the
        // screen finishes.
        backend.data("settings").getAsJsonObject("PAYMENTS").add("pay_001", JsonParser.parseString("""{"ORDERID": "order_001", "PRODUCTID": "P3"}"""))
        screen.paymentSuccess("pay_001", "P3", "order_001", "")
        waitFor("the check") { screen.isFinishing }
        assertFalse(backend.isPaid("B1001"))   // the check marks no one paid
    }
}
