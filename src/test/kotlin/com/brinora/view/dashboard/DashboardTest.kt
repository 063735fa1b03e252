/*
 * Robolectric tests that drive the dashboard inside the hub after logIn() from LoggedInTest,
 * against the backend fixture's "dash" and "menu" data. The tests edit that data before logging in
 * to shape what the dashboard receives, and read it afterwards to check what the app sent back.
 * Each test finds rows and cards by their view-type constant through row() and card(), clicks
 * them, and polls asynchronous results with waitFor. startedIntent and next check where a tap
 * leads. Tests that stop the backend start it again at their end, so later tests find a running
 * server.
 */
package com.brinora.view.dashboard

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.data.model.PCSModel
import com.brinora.stub.Backend
import com.brinora.ui.activities.ExploreActivity
import com.brinora.ui.activities.MailBox
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.activities.WeddingServices
import com.brinora.utils.Constants
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import com.gamooga.sdk.Gamooga
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The dashboard that the hub shows after a login, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest : LoggedInTest() {
    /**
     * Returns the member's live JsonObject inside the "dash" data. Tests change it before logIn()
     * to seed lists, and read it afterwards to see the interests, shortlists and mails the server
     * recorded.
     */
    private fun member(id: String) = backend.data("dash").getAsJsonObject("members").getAsJsonObject(id)

    /**
     * Waits for a dialog that is showing and is not a ProgressDialog, so a spinner that a click
     * opens first is not read as the result. It then returns the text of that dialog's standard
     * message view.
     */
    private fun dialogText(): String {
        waitFor("the dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is android.app.ProgressDialog } == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun sectionsLoadInServerOrderAndListSectionsFollowOnScroll() {
        val home = logIn()
        val dash = dashboard(home)
        // Nine sections is the full dashboard this member's seed produces; reading rows before
        // then would find empty slots.
        waitFor("the dashboard") { dash.adapter.arrayList.size == 9 }
        assertEquals("Welcome, priya sharma", text(row(home, DashboardViewmodel.DAY_ZERO_TYPE), R.id.newRegTitle))
        // row(home, 3) on the next line relies on the handpicked section having view type 3.
        assertEquals(3, DashboardViewmodel.HANDPICKED_TYPE)
        assertEquals("7 handpicked profiles match your preferences", text(row(home, 3), R.id.dashTitle))
        // slots 5.. come with the first scroll event
        assertEquals("2 members are yet to reply", text(row(home, DashboardViewmodel.SENDREMAINDER_TYPE), R.id.dashTitle))
        assertEquals("1 member accepted your interest", text(row(home, DashboardViewmodel.ACCEPTED_TYPE), R.id.dashTitle))
        // a pull to refresh loads them all again
        dash.onRefresh()
        // Passes only once SENDREMAINDER_TYPE is positive again, which is the value row() needs to
        // locate the reminder section after the reload.
        waitFor("the reload") { DashboardViewmodel.SENDREMAINDER_TYPE > 0 }
        assertEquals("2 members are yet to reply", text(row(home, DashboardViewmodel.SENDREMAINDER_TYPE), R.id.dashTitle))
    }

    @Test
    fun failedDashboardShowsTheTimeoutLayoutAndItsTapRetries() {
        val home = logIn()
        val dash = dashboard(home)
        waitFor("the dashboard") { dash.adapter.arrayList.size == 9 }
        val members = backend.data("dash").getAsJsonObject("members")
        // JsonObject.remove returns the removed member, so the same object can be put back before
        // the retry.
        val kept = members.remove("B1001")
        // Without the member, the refresh fails and the server's message ends up in the timeout
        // layout.
        dash.onRefresh()
        val timeout = dash.databing.connectionLayout
        waitFor("the timeout layout") { timeout.connectionTimeoutLayout.visibility == View.VISIBLE }
        assertEquals("Member not found", timeout.connectionTimeout.text.toString())
        members.add("B1001", kept)
        // Tapping the timeout layout is the retry. With the member restored, the nine sections
        // load again and the layout is hidden.
        timeout.connectionTimeoutLayout.performClick()
        waitFor("the dashboard") { dash.adapter.arrayList.size == 9 }
        assertEquals(View.GONE, timeout.connectionTimeoutLayout.visibility)
    }

    @Test
    fun profileCardSendsInterestAndOpensTheProfile() {
        val home = logIn()
        val first = card(home, DashboardViewmodel.HANDPICKED_TYPE, 0)
        assertEquals("Karthik", text(first, R.id.profileUsername))
        assertEquals("Send Interest", text(first, R.id.send_interestButton))
        first.findViewById<View>(R.id.send_interestLayout).performClick()
        // Waits until the backend has recorded the card's profile in the member's interests, which
        // proves the request reached the server.
        waitFor("the interest") { member("B1001").getAsJsonArray("interests").toString().contains("B5001") }
        assertTrue(dialogText().contains("B5001"))
        // The card is fetched again on each poll, because the list may rebind a fresh view once
        // the interest is saved.
        waitFor("the card after the interest") { text(card(home, DashboardViewmodel.HANDPICKED_TYPE, 0), R.id.send_interestButton) == "Send Mail" }
        card(home, DashboardViewmodel.HANDPICKED_TYPE, 0).findViewById<View>(R.id.profileUsername).performClick()
        // The profile screen gets the card's position as "selecteditem", and Constants.alllistdata
        // holds that card's profile at the same index.
        assertEquals(0, startedIntent(ViewProfileActivity::class.java).getIntExtra("selecteditem", -1))
        assertEquals("B5001", Constants.alllistdata[0].MATRIID)
    }

    @Test
    fun aShortlistShowsOnTheCardAtOnceAndAnInterestThatFailsIsTakenBack() {
        val home = logIn()
        val handpicked = DashboardViewmodel.HANDPICKED_TYPE
        card(home, handpicked, 1).findViewById<View>(R.id.shorlist_or_deleteLayout).performClick()
        waitFor("the shortlisted card") { text(card(home, handpicked, 1), R.id.shorlist_or_deleteButton) == "Shortlisted" }
        // The server stores exactly the one shortlisted profile, as a JSON array.
        assertEquals("[\"B5002\"]", member("B1001")["shortlisted"].toString())
        // With the server stopped, the next interest fails. The card must first show the change
        // and then revert it.
        backend.stop()
        card(home, handpicked, 1).findViewById<View>(R.id.send_interestLayout).performClick()
        waitFor("the failure") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == home.getString(R.string.network_error) }
        waitFor("the card taken back") { text(card(home, handpicked, 1), R.id.send_interestButton) == "Send Interest" }
        // backend is reassigned so that the following tests see a running server.
        backend = Backend.start()
    }

    @Test
    fun reminderIsSentOnceADay() {
        val home = logIn()
        val waiting = card(home, DashboardViewmodel.SENDREMAINDER_TYPE, 0)
        assertEquals("Rahul", text(waiting, R.id.profileUsername))
        waiting.findViewById<View>(R.id.send_interestLayout).performClick()
        assertEquals("Reminder sent to Rahul", dialogText())
        // The first dialog is dismissed, so dialogText waits for the new one rather than returning
        // the old message.
        ShadowDialog.getLatestDialog().dismiss()
        card(home, DashboardViewmodel.SENDREMAINDER_TYPE, 0).findViewById<View>(R.id.send_interestLayout).performClick()
        // A second reminder on the same day is refused with a message instead of being sent.
        assertEquals("You reminded Rahul less than 24 hours ago", dialogText())
    }

    @Test
    fun reminderThatCannotReachTheServerClosesItsProgressAndSaysSo() {
        val home = logIn()
        val waiting = card(home, DashboardViewmodel.SENDREMAINDER_TYPE, 0)
        backend.stop()
        waiting.findViewById<View>(R.id.send_interestLayout).performClick()
        // The latest dialog right after the click is the reminder's progress dialog. It is
        // captured now so the test can check later that it was closed.
        val progress = ShadowDialog.getLatestDialog()
        waitFor("the network message") { ShadowToast.getTextOfLatestToast() == "Please check your network connection" }
        assertFalse(progress.isShowing)
        backend = Backend.start()
    }

    @Test
    fun smallCardsShowTheirCountsAndOpenTheirListOrPage() {
        val home = logIn("B1002", "arun123")
        // The count is capped and shown as "999+" rather than as the full number.
        assertEquals("999+", text(card(home, DashboardViewmodel.QUICK_TYPE, 2), R.id.quickCount))
        assertEquals("Members viewed you", text(card(home, DashboardViewmodel.QUICK_TYPE, 0), R.id.quickTxt))
        // The discover tile has no id on its count, so the test reads the tile's third child
        // directly.
        val star = card(home, DashboardViewmodel.DISCOVER_TYPE, 2) as ViewGroup
        assertEquals("0 Matches", (star.getChildAt(2) as TextView).text.toString())
        card(home, DashboardViewmodel.QUICK_TYPE, 0).performClick()
        // Tapping a quick tile opens the mailbox, with "landing" set to the tile's tab.
        assertEquals(2, startedIntent(MailBox::class.java).getIntExtra("landing", 0))
        // the wedding-service banners and the explore tiles come from the server and open their pages
        val wedding = card(home, DashboardViewmodel.WEDDING_TYPE, 0)
        // The banner image arrives asynchronously. The tap waits until a drawable is set.
        waitFor("the wedding banner") { wedding.findViewById<ImageView>(R.id.weddingImg).drawable != null }
        wedding.performClick()
        val page = shadowOf(next(WeddingServices::class.java).findViewById<WebView>(R.id.webPage)).lastLoadedUrl
        assertEquals(backend.baseUrl() + "page/wedding/photography", page)
        // The page is fetched from the backend as well, to show the URL the web view loaded
        // actually serves content.
        assertTrue(URL(page).readText().contains("<h1>Photography</h1>"))
        card(home, DashboardViewmodel.EXPLOREMATRIMONY, 0).performClick()
        val explore = next(ExploreActivity::class.java)
        assertEquals(backend.baseUrl() + "page/explore/horoscope", shadowOf(explore.findViewById<WebView>(R.id.webPage)).lastLoadedUrl)
        // The explore tile's title keeps its line break when it is shown in the action bar.
        assertEquals("Horoscope\nmatching", explore.supportActionBar!!.title)
    }

    @Test
    fun profileCompletenessCardsUpdateInlineOrOpenTheirScreen() {
        val home = logIn()
        val dash = dashboard(home)
        val pcs = DashboardViewmodel.PCS_TYPE
        val intro = card(home, pcs, 1)
        // "  abc " is six characters, but only three remain after trimming, which is below the
        // five the check asks for, so it is refused with a toast.
        intro.findViewById<EditText>(R.id.pcsEdit).setText("  abc ")
        intro.findViewById<View>(R.id.pcsButton).performClick()
        assertEquals("Enter minimum 5 characters", ShadowToast.getTextOfLatestToast())
        intro.findViewById<EditText>(R.id.pcsEdit).setText("I design homes in Chennai")
        intro.findViewById<View>(R.id.pcsButton).performClick()
        // The adapter's index is the view type minus one. After the save, the completeness list
        // holds three cards, and none of them is the "EDU" card.
        waitFor("the introduction saved") { dash.adapter.arrayList[pcs - 1].list.size == 3 }
        assertFalse(dash.adapter.arrayList[pcs - 1].list.any { (it as PCSModel).viewType == "EDU" })
        // The introduction is saved into the "menu" data, which is the profile the side menu later
        // shows.
        assertEquals("I design homes in Chennai", backend.data("menu").getAsJsonObject("members").getAsJsonObject("B1001").getAsJsonObject("DETAILS").get("About_Me").asString)
        // An inline save leaves the dashboard reload flag unset. Opening another screen, two steps
        // below, sets it.
        assertFalse(Constants.IS_DASH_REFRESH)
        card(home, pcs, 0).findViewById<View>(R.id.pcsButton).performClick()
        startedIntent(ManagePhotosActivity::class.java)
        assertTrue(Constants.IS_DASH_REFRESH)   // the dashboard reloads when the member comes back
        // the menu's profile is the one the dashboard saved into: once the hub shows again, the menu shows the new completeness
        val bar = menu(home).databinding.pbText
        // Stopping and restarting the hub makes the menu read the profile again and show the new
        // completeness.
        hub.pause().stop()
        hub.restart().resume()
        waitFor("the menu's completeness") { bar.text.toString() == "Profile completeness 70%" }
    }

    @Test
    fun campaignRunsForAnUnpaidMemberOnly() {
        // Gamooga.i.triggered() keeps entries from earlier tests. Only entries past this count
        // belong to this login, and item 1 of each entry is the member ID.
        val earlier = Gamooga.i.triggered().size   // the campaign stand-in keeps earlier tests' hand-overs
        logIn()
        waitFor("the campaign") { Gamooga.i.triggered().drop(earlier).any { it[1] == "B1001" } }
        assertFalse(Constants.SEGMENT_USER)
    }

    @Test
    fun paidMemberGetsHelplineAndRenewalCardsWhoseRenewOpensThePlansAndNoCampaign() {
        // The member is marked paid before the login, so the dashboard is built for a paid member.
        backend.markPaid("B1002")
        // hand-overs of earlier tests (an unpaid B1002) stay in the campaign stand-in: only this visit's count
        val earlier = Gamooga.i.triggered().size
        val home = logIn("B1002", "arun123")
        assertEquals("Your Helpline : 1800-100-200", text(row(home, DashboardViewmodel.HOTLINE_TYPE), R.id.hotlineNumber))
        val renewal = row(home, DashboardViewmodel.RENEWAL_TYPE)
        assertEquals("28 / 40", text(renewal, R.id.unusedCount))
        assertEquals(View.VISIBLE, renewal.findViewById<View>(R.id.renewUpgrade).visibility)
        renewal.findViewById<View>(R.id.renewUpgrade).performClick()
        // The plans screen is told that it was opened from the dashboard.
        assertEquals("Dashboard", startedIntent(PaymentOffersActivityNew::class.java).getStringExtra("activity"))
        assertEquals("1", Constants.SESSPAIDSTATUS)
        // No campaign entry for this member is added during this visit.
        assertFalse(Gamooga.i.triggered().drop(earlier).any { it[1] == "B1002" })
    }

    @Test
    fun handpickedMoreTileSendsToMatches() {
        val home = logIn()
        // seven profiles: five cards, then the "more" tile
        card(home, DashboardViewmodel.HANDPICKED_TYPE, 5).findViewById<View>(R.id.llMore).performClick()
        assertEquals("Move To Matches", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paidMemberMailsTheTappedCardAfterAShortlistFurtherDownAnotherList() {
        backend.markPaid("B1001")
        val home = logIn()
        val handpicked = DashboardViewmodel.HANDPICKED_TYPE
        // The shortlist is made on a card further down the handpicked list, before a card in
        // another list is tapped.
        card(home, handpicked, 4).findViewById<View>(R.id.shorlist_or_deleteLayout).performClick()
        waitFor("the shortlisted card") { text(card(home, handpicked, 4), R.id.shorlist_or_deleteButton) == "Shortlisted" }
        // the viewed-you list holds two cards: the mail goes to its first
        card(home, DashboardViewmodel.WHOVIEWEDME_TYPE, 0).findViewById<View>(R.id.send_interestLayout).performClick()
        // The mails array must hold only the profile of the tapped viewed-you card, and none from
        // the shortlisted card.
        waitFor("the mail") { member("B1001").getAsJsonArray("mails").toString() == "[\"B5003\"]" }
    }

    @Test
    fun paidMemberWhoseProfileComesWithoutCookieInfoStillGetsTheWelcomeAndHelplineCards() {
        backend.markPaid("B1002")
        // the profile comes from the dashboard's own seed, which then has no cookie info
        backend.data("menu").getAsJsonObject("members").remove("B1002")
        member("B1002").getAsJsonObject("PROFILEINFO").remove("COOKIEINFO")
        val home = logIn("B1002", "arun123")
        // With no cookie info the name is empty, but the welcome card still shows its greeting.
        assertEquals("Welcome, ", text(row(home, DashboardViewmodel.DAY_ZERO_TYPE), R.id.newRegTitle))
        assertEquals(View.VISIBLE, row(home, DashboardViewmodel.HOTLINE_TYPE).findViewById<View>(R.id.hotlineLogo).visibility)
    }

    @Test
    fun aCardThatShowedAHiddenProfileShowsTheNextAvailableOneInFull() {
        val lists = member("B1001").getAsJsonObject("lists")
        // The middle profile of the three is one the app shows as hidden. Its card hides the name
        // on the next check.
        lists.add("HANDPICKED", com.google.gson.JsonParser.parseString("[\"B5001\",\"B5007\",\"B5002\"]"))
        val home = logIn()
        val handpicked = DashboardViewmodel.HANDPICKED_TYPE
        assertEquals(View.GONE, card(home, handpicked, 1).findViewById<View>(R.id.profileUsername).visibility)
        card(home, handpicked, 2).findViewById<View>(R.id.shorlist_or_deleteLayout).performClick()
        waitFor("the shortlisted card") { text(card(home, handpicked, 2), R.id.shorlist_or_deleteButton) == "Shortlisted" }
        // "not interested" on the first card: the hidden profile and Vivek move up a card
        card(home, handpicked, 0).findViewById<View>(R.id.ivContentPopup).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        // After the removal, the list has two cards. The profile from index 2 moves to index 1,
        // where the hidden profile was.
        waitFor("the card gone") { dashboard(home).adapter.arrayList[handpicked - 1].list.size == 2 }
        val vivek = card(home, handpicked, 1)
        assertEquals("Vivek", text(vivek, R.id.profileUsername))
        // The moved card must show its name, ID and enabled buttons in full, not the hidden
        // profile's reduced layout.
        assertEquals(View.VISIBLE, vivek.findViewById<View>(R.id.profileUsername).visibility)
        assertEquals(View.VISIBLE, vivek.findViewById<View>(R.id.profileMatriId).visibility)
        assertTrue(vivek.findViewById<View>(R.id.send_interestLayout).isEnabled && vivek.findViewById<View>(R.id.chatLayout).isEnabled)
    }

    @Test
    fun anAcceptedCardNotYetAnsweredShowsItsAnswersAndShortlistNextToAnAnsweredOne() {
        // The first accepted entry has STATUS "1" and the second has STATUS "0". The test expects
        // only the second to offer its answers and a shortlist.
        member("B1001").getAsJsonObject("lists").add("ACCEPTED", com.google.gson.JsonParser.parseString(
            "[{\"MATRIID\":\"B5002\",\"MSGID\":\"M7001\",\"STATUS\":\"1\"},{\"MATRIID\":\"B5003\",\"MSGID\":\"M7004\",\"STATUS\":\"0\"}]"))
        val home = logIn()
        val answered = card(home, DashboardViewmodel.ACCEPTED_TYPE, 0)
        assertEquals(View.GONE, answered.findViewById<View>(R.id.tv_shortlistLayout).visibility)
        val waiting = card(home, DashboardViewmodel.ACCEPTED_TYPE, 1)
        assertEquals(View.VISIBLE, waiting.findViewById<View>(R.id.tv_int_acceptLayout).visibility)
        assertEquals(View.VISIBLE, waiting.findViewById<View>(R.id.tv_shortlistLayout).visibility)
    }
}
