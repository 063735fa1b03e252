package com.brinora.view.dashboard

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import org.robolectric.RuntimeEnvironment
import com.brinora.stub.Backend
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.utils.Constants
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.view.ViewGroup
import android.widget.EditText
import com.brinora.data.model.PCSModel
import com.brinora.ui.activities.MailBox
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.gamooga.sdk.Gamooga
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.Duration

/** The dashboard as the app opens it after login: HomeScreenActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp", application = CommunityApplication::class)
class DashboardTest {
    private lateinit var backend: Backend
    private lateinit var home: HomeScreenActivity
    private lateinit var dash: DashboardFragmentNew

    @Before
    fun start() {
        backend = Backend.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** Signs [member] in as the login does (session in the preferences) and opens the home screen. */
    private fun open(member: String, loads: Boolean = true) {
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(RuntimeEnvironment.getApplication(), "UserMatriId", member)
        Constants.MATRIID = member
        home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        dash = home.supportFragmentManager.findFragmentByTag("dashboard") as DashboardFragmentNew
        // the section types are known once the dashboard request has answered
        if (loads) waitUntil("dashboard") { dash.viewModel.slotposition > 0 }
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The row of slot [type] (its view type), once it shows its section. */
    private fun row(type: Int): View {
        waitUntil("slot $type") { dash.adapter.arrayList.getOrNull(type - 1)?.viewType == type && dash.databing.recyclerView.findViewHolderForAdapterPosition(type - 1) != null }
        return dash.databing.recyclerView.findViewHolderForAdapterPosition(type - 1)!!.itemView
    }

    private fun card(type: Int, position: Int): View {
        val list = row(type).findViewById<RecyclerView>(R.id.dashRecycler)
        list.scrollToPosition(position)
        waitUntil("card $position of slot $type") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun b1_sectionsLoadInServerOrderAndListSectionsFollowOnScroll() {
        open("B1001")
        waitUntil("dashboard") { dash.adapter.arrayList.size == 9 }
        assertEquals("Welcome, priya sharma", text(row(DashboardViewmodel.DAY_ZERO_TYPE), R.id.newRegTitle))
        assertEquals(3, DashboardViewmodel.HANDPICKED_TYPE)
        assertEquals("7 handpicked profiles match your preferences", text(row(3), R.id.dashTitle))
        // slots 5.. come with the first scroll event
        assertEquals("2 members are yet to reply", text(row(DashboardViewmodel.SENDREMAINDER_TYPE), R.id.dashTitle))
        assertEquals("1 member accepted your interest", text(row(DashboardViewmodel.ACCEPTED_TYPE), R.id.dashTitle))
        // a pull to refresh loads them all again
        dash.onRefresh()
        waitUntil("reload") { DashboardViewmodel.SENDREMAINDER_TYPE > 0 }
        assertEquals("2 members are yet to reply", text(row(DashboardViewmodel.SENDREMAINDER_TYPE), R.id.dashTitle))
    }

    private fun member(id: String) = backend.data("dash").getAsJsonObject("members").getAsJsonObject(id)

    private fun dialogText(): String {
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is android.app.ProgressDialog } == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun b1_failedDashboardShowsTheTimeoutLayoutAndItsTapRetries() {
        open("B9999", loads = false)
        val timeout = dash.databing.connectionLayout
        waitUntil("timeout layout") { timeout.connectionTimeoutLayout.visibility == View.VISIBLE }
        assertEquals("Member not found", timeout.connectionTimeout.text.toString())
        Constants.MATRIID = "B1001"
        timeout.connectionTimeoutLayout.performClick()
        waitUntil("dashboard") { dash.adapter.arrayList.size == 9 }
        assertEquals(View.GONE, timeout.connectionTimeoutLayout.visibility)
    }

    @Test
    fun b2_profileCardSendsInterestAndOpensTheProfile() {
        open("B1001")
        val first = card(DashboardViewmodel.HANDPICKED_TYPE, 0)
        assertEquals("Karthik", text(first, R.id.profileUsername))
        assertEquals("Send Interest", text(first, R.id.send_interestButton))
        first.findViewById<View>(R.id.send_interestLayout).performClick()
        waitUntil("interest") { member("B1001").getAsJsonArray("interests").toString().contains("B5001") }
        assertTrue(dialogText().contains("B5001"))
        waitUntil("card after interest") { text(card(DashboardViewmodel.HANDPICKED_TYPE, 0), R.id.send_interestButton) == "Send Mail" }
        card(DashboardViewmodel.HANDPICKED_TYPE, 0).findViewById<View>(R.id.profileUsername).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ViewProfileActivity::class.java.name, opened.component!!.className)
        assertEquals(0, opened.getIntExtra("selecteditem", -1))
        assertEquals("B5001", Constants.alllistdata[0].MATRIID)
    }

    @Test
    fun b3_reminderIsSentOnceADay() {
        open("B1001")
        val waiting = card(DashboardViewmodel.SENDREMAINDER_TYPE, 0)
        assertEquals("Rahul", text(waiting, R.id.profileUsername))
        waiting.findViewById<View>(R.id.send_interestLayout).performClick()
        assertEquals("Reminder sent to Rahul", dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        card(DashboardViewmodel.SENDREMAINDER_TYPE, 0).findViewById<View>(R.id.send_interestLayout).performClick()
        assertEquals("You reminded Rahul less than 24 hours ago", dialogText())
    }

    @Test
    fun b4_smallCardsShowTheirCountsAndLandOnTheirList() {
        open("B1001")
        assertEquals("999+", text(card(DashboardViewmodel.QUICK_TYPE, 2), R.id.quickCount))
        assertEquals("Members viewed you", text(card(DashboardViewmodel.QUICK_TYPE, 0), R.id.quickTxt))
        val star = card(DashboardViewmodel.DISCOVER_TYPE, 2) as ViewGroup
        assertEquals("0 Matches", (star.getChildAt(2) as TextView).text.toString())
        card(DashboardViewmodel.QUICK_TYPE, 0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(MailBox::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("landing", 0))
        // the wedding-service banners come from the server and show
        val wedding = card(DashboardViewmodel.WEDDING_TYPE, 0)
        waitUntil("wedding banner") { wedding.findViewById<ImageView>(R.id.weddingImg).drawable != null }
        assertEquals(View.VISIBLE, wedding.visibility)
    }

    @Test
    fun b5_profileCompletenessCardsUpdateInlineOrOpenTheirScreen() {
        open("B1001")
        val pcs = DashboardViewmodel.PCS_TYPE
        val intro = card(pcs, 1)
        intro.findViewById<EditText>(R.id.pcsEdit).setText("  abc ")
        intro.findViewById<View>(R.id.pcsButton).performClick()
        assertEquals("Enter minimum 5 characters", ShadowToast.getTextOfLatestToast())
        intro.findViewById<EditText>(R.id.pcsEdit).setText("I design homes in Chennai")
        intro.findViewById<View>(R.id.pcsButton).performClick()
        waitUntil("introduction saved") { dash.adapter.arrayList[pcs - 1].list.size == 3 }
        assertFalse(dash.adapter.arrayList[pcs - 1].list.any { (it as PCSModel).viewType == "EDU" })
        assertEquals("I design homes in Chennai", backend.data("menu").getAsJsonObject("members").getAsJsonObject("B1001").getAsJsonObject("DETAILS").get("About_Me").asString)
        Constants.IS_DASH_REFRESH = false
        card(pcs, 0).findViewById<View>(R.id.pcsButton).performClick()
        assertEquals(ManagePhotosActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(Constants.IS_DASH_REFRESH)
    }

    @Test
    fun b6_campaignRunsForAnUnpaidMemberOnly() {
        open("B1001")
        waitUntil("campaign") { Gamooga.i.triggered().any { it[1] == "B1001" } }
        assertFalse(Constants.SEGMENT_USER)
    }

    @Test
    fun paidMemberGetsRenewalAndHelplineCardsAndNoCampaign() {
        backend.markPaid("B1002")
        // hand-overs of earlier tests (an unpaid B1002) stay in the campaign stand-in: only this visit's count
        val earlier = Gamooga.i.triggered().size
        open("B1002")
        assertEquals("Your Helpline : 1800-100-200", text(row(DashboardViewmodel.HOTLINE_TYPE), R.id.hotlineNumber))
        val renewal = row(DashboardViewmodel.RENEWAL_TYPE)
        assertEquals("28 / 40", text(renewal, R.id.unusedCount))
        assertEquals(View.VISIBLE, renewal.findViewById<View>(R.id.renewUpgrade).visibility)
        assertEquals("1", Constants.SESSPAIDSTATUS)
        assertFalse(Gamooga.i.triggered().drop(earlier).any { it[1] == "B1002" })
    }

    @Test
    fun handpickedMoreTileSendsToMatches() {
        open("B1001")
        // seven profiles: five cards, then the "more" tile
        card(DashboardViewmodel.HANDPICKED_TYPE, 5).findViewById<View>(R.id.llMore).performClick()
        assertEquals("Move To Matches", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reminderThatCannotReachTheServerClosesItsProgressAndSaysSo() {
        open("B1001")
        val waiting = card(DashboardViewmodel.SENDREMAINDER_TYPE, 0)
        backend.stop()
        waiting.findViewById<View>(R.id.send_interestLayout).performClick()
        val progress = ShadowDialog.getLatestDialog()
        waitUntil("network message") { ShadowToast.getTextOfLatestToast() == "Please check your network connection" }
        assertFalse(progress.isShowing)
        backend = Backend.start()
    }
}
