package com.brinora.others

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.brinora.R
import com.brinora.stub.Backend
import com.brinora.ui.activities.ExploreActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.activities.WeddingServices
import com.brinora.view.communicationhistory.CommunicationHistory
import com.brinora.view.editprofile.EditProfile
import com.brinora.view.personalizedmatch.ServiceActivity
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The profile screen and what it opens (C5, D10), the card actions through the member dialog, the in-app pages (E7). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : LoggedInTest() {
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun c5_editProfileFromTheMenuOpensTheOwnProfileSummary() {
        menu(logIn()).databinding.lnEditProfile.performClick()
        assertTrue(next(ViewProfileActivity::class.java).isFinishing)
        val summary = next(EditProfile::class.java)
        waitFor("the own profile") { summary.mBinding.profilename.text.toString() == "priya sharma" }
    }

    @Test
    fun d10_aProfileShowsItsCardAndOpensTheHistoryWhereAReplyShows() {
        val profile = profileOf(logIn(), DashboardViewmodel.HANDPICKED_TYPE, 0)
        assertEquals("BR5001", text(profile.window.decorView, R.id.vpMatriId))
        assertEquals("29, 5 ft 10 in, Iyer, B.E, Engineer, Chennai, Tamil Nadu, India", text(profile.window.decorView, R.id.vpDetails))
        profile.findViewById<View>(R.id.vpHistory).performClick()
        val history = next(CommunicationHistory::class.java)
        val entries = history.findViewById<LinearLayout>(R.id.historyList)
        waitFor("the history") { history.mBinding.progressBar.visibility == View.GONE }
        val before = entries.childCount
        history.findViewById<View>(R.id.btnReply).performClick()
        waitFor("the reply box") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.etReply) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etReply).setText("Hello Karthik")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSend).performClick()
        waitFor("the reply in the history") { entries.childCount == before + 1 }
        assertTrue((entries.getChildAt(before) as TextView).text.endsWith("Hello Karthik"))
    }

    @Test
    fun b2_aShortlistShowsOnTheCardAtOnceAndAnInterestThatFailsIsTakenBack() {
        val home = logIn()
        val handpicked = DashboardViewmodel.HANDPICKED_TYPE
        card(home, handpicked, 1).findViewById<View>(R.id.shorlist_or_deleteLayout).performClick()
        waitFor("the shortlisted card") { text(card(home, handpicked, 1), R.id.shorlist_or_deleteButton) == "Shortlisted" }
        val member = backend.data("dash").getAsJsonObject("members").getAsJsonObject("B1001")
        assertEquals("[\"B5002\"]", member["shortlisted"].toString())
        backend.stop()
        card(home, handpicked, 1).findViewById<View>(R.id.send_interestLayout).performClick()
        waitFor("the failure") { dialogMessage() == home.getString(R.string.plumbing_network_error) }
        waitFor("the card taken back") { text(card(home, handpicked, 1), R.id.send_interestButton) == "Send Interest" }
        backend = Backend.start()
    }

    @Test
    fun e7_personalizedServicesFromTheMenuOpenTheMatchmakingScreen() {
        menu(logIn()).databinding.lnServices.performClick()
        assertTrue(next(ExploreActivity::class.java).isFinishing)
        assertEquals("Personalized Matchmaking", next(ServiceActivity::class.java).supportActionBar!!.title)
    }

    @Test
    fun weddingAndExploreCardsOpenTheirPagesFromTheStandIn() {
        val home = logIn("B1002", "arun123")
        card(home, DashboardViewmodel.WEDDING_TYPE, 0).performClick()
        val wedding = shadowOf(next(WeddingServices::class.java).findViewById<WebView>(R.id.webPage)).lastLoadedUrl
        assertEquals(backend.baseUrl() + "page/wedding/photography", wedding)
        assertTrue(URL(wedding).readText().contains("<h1>Photography</h1>"))
        card(home, DashboardViewmodel.EXPLOREMATRIMONY, 0).performClick()
        val explore = next(ExploreActivity::class.java)
        assertEquals(backend.baseUrl() + "page/explore/horoscope", shadowOf(explore.findViewById<WebView>(R.id.webPage)).lastLoadedUrl)
        assertEquals("Horoscope\nmatching", explore.supportActionBar!!.title)
    }
}
