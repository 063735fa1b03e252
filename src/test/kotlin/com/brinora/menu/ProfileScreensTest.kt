/*
 * Drives a logged-in member through two profile screens under Robolectric: the horoscope screen
 * reached from the dashboard's completeness card, and the own-profile summary reached from the
 * menu. The horoscope tests share one path. horoscope() logs in and opens the screen, a tap on a
 * field opens its picker list, and pick() waits for the named row before clicking it. Each test
 * shapes the backend's data or replies before the screen asks for a list, then checks the field
 * text and the keys kept in Constants.
 */
package com.brinora.menu

import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.data.model.RefineSearchCheckBox_ModelClass
import com.brinora.stub.Backend
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.utils.Constants
import com.brinora.view.editprofile.EditProfile
import com.brinora.view.editprofile.HoroscopeGenerationNew
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile screens of the menu area: the horoscope picker from the dashboard's completeness card, the profile summary from the menu. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : LoggedInTest() {
    /** The horoscope screen that the dashboard's "add horoscope" completeness card opens. */
    private fun horoscope(): HoroscopeGenerationNew {
        val home = logIn()
        // Among the PCS-type cards, position 3 is the one whose button leads to
        // HoroscopeGenerationNew.
        card(home, DashboardViewmodel.PCS_TYPE, 3).findViewById<View>(R.id.pcsButton).performClick()
        return next(HoroscopeGenerationNew::class.java)
    }

    private fun HoroscopeGenerationNew.list() = findViewById<ListView>(R.id.reg_listView)

    private fun HoroscopeGenerationNew.pick(row: String) {
        val list = list()
        // index() is evaluated afresh on each call because the adapter fills in asynchronously. A
        // missing adapter counts as zero rows, so the search yields null rather than failing until
        // the list has arrived. Rows are matched on their value field, exactly and
        // case-sensitively.
        fun index() = (0 until (list.adapter?.count ?: 0)).firstOrNull { (list.adapter.getItem(it) as RefineSearchCheckBox_ModelClass).value == row }
        waitFor("$row in the list") { index() != null }
        // The wait above has already seen a matching row, so the !! expects it to still be there.
        // performItemClick runs the list's item-click listener with a null view.
        list.performItemClick(null, index()!!, index()!!.toLong())
    }

    @Test
    fun rightDrawerPicksCountryStateAndChartStyle() {
        val screen = horoscope()
        // The state list depends on the chosen country's key, so country must be picked before
        // state.
        screen.binding.horoCountry.performClick(); screen.pick("India")
        assertEquals("India", screen.binding.horoCountry.text.toString())
        screen.binding.horoState.performClick(); screen.pick("Kerala")
        assertEquals("Kerala", screen.binding.horoState.text.toString())
        // Picking a state also stores its key in Constants.regStateKey, compared here as text
        // against the backend's menu data.
        assertEquals("18", Constants.regStateKey)
        screen.binding.horoChartStyle.performClick(); screen.pick("North Indian")
        assertEquals("North Indian", screen.binding.horoChartStyle.text.toString())
    }

    @Test
    fun searchNarrowsTheCountriesAndACountryWithoutStatesFailsWithARetry() {
        // The states object is keyed by country key. Removing the "222" entry makes that country's
        // state list fail until the entry is put back further down.
        val states = backend.data("menu").getAsJsonObject("states")
        val usStates = states.remove("222")
        val screen = horoscope()
        screen.binding.horoCountry.performClick()
        val search = screen.findViewById<EditText>(R.id.reg_search_editText)
        search.setText("U")   // typed before the list has arrived
        // The wait is for the filtered count. The "U" typed before the list arrived must already
        // narrow it once the rows show up.
        waitFor("the countries") { screen.list().adapter?.count == 2 }
        search.setText("Uni")
        // The filter applies on setText itself, which is why this count needs no wait.
        assertEquals(1, screen.list().adapter.count)
        // An empty search shows every country, and there are two: the same two that "U" matched.
        search.setText("")
        assertEquals(2, screen.list().adapter.count)
        search.setText("Uni")
        screen.pick("United States")
        assertEquals("222", Constants.regCountryKey)
        // With no states kept for "222", the state list cannot load. The screen shows its timeout
        // layout, toasts the common error and leaves the state field empty.
        screen.binding.horoState.performClick()
        val timeout = screen.findViewById<View>(R.id.timeout_layout)
        waitFor("the retry") { timeout.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.common_error_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.binding.horoState.text.toString())
        // the states are there again, and the retry brings them
        states.add("222", usStates)
        // Tapping the timeout layout asks again, and this time the restored entry is found.
        timeout.performClick()
        screen.pick("California")
        assertEquals("California", screen.binding.horoState.text.toString())
    }

    @Test
    fun aFailedListReplyClosesTheDialogAndOffersTheRetry() {
        // Two failure shapes are registered. 2038 answers with an ExceptionBlock body that carries
        // a MESSAGE, and 2043 answers with a reply built by Backend.reply from "500" and a
        // message. The first must end in the service_error toast; both must end on the retry
        // layout.
        backend.register(2038) { _ -> "{\"ExceptionBlock\":{\"MESSAGE\":\"Service unavailable\"}}" }
        backend.register(2043) { _ -> Backend.reply("500", "Chart styles are not available") }
        val screen = horoscope()
        screen.binding.horoCountry.performClick()
        waitFor("the country retry") { screen.findViewById<View>(R.id.timeout_layout).visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.service_error), ShadowToast.getTextOfLatestToast())
        screen.binding.horoChartStyle.performClick()
        waitFor("the chart style retry") { screen.findViewById<View>(R.id.timeout_layout).visibility == View.VISIBLE }
        // After the failed reply, no dialog may stay showing over the retry layout.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun editProfileFromTheMenuOpensTheOwnProfileSummary() {
        // The menu's edit-profile entry passes through ViewProfileActivity, which is already
        // finishing, and only then reaches EditProfile.
        menu(logIn()).databinding.lnEditProfile.performClick()
        assertTrue(next(ViewProfileActivity::class.java).isFinishing)
        val summary = next(EditProfile::class.java)
        // The summary fills in from the backend's reply, so the name is waited for before the
        // other fields are read.
        waitFor("the own profile") { summary.mBinding.profilename.text.toString() == "priya sharma" }
        assertEquals("3", summary.mBinding.photocount.text.toString())
        assertEquals("A small, close family.", summary.mBinding.abtfamilydesc.text.toString())
        // These child counts are the rows the summary adds to its basic and family sections from
        // the member's data: two and one.
        assertEquals(2, summary.mBinding.basicdetailDynamicinfo.childCount)
        assertEquals(1, summary.mBinding.familydetailDynamicinfo.childCount)
    }
}
