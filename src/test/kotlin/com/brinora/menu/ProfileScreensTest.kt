package com.brinora.menu

import android.widget.ListView
import com.brinora.R
import com.brinora.data.model.RefineSearchCheckBox_ModelClass
import com.brinora.stub.Backend
import com.brinora.utils.Constants
import com.brinora.view.editprofile.EditProfile
import com.brinora.view.editprofile.HoroscopeGenerationNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The profile screens of the menu area (C4, C5) against the backend stand-in; C7 is reached from a login (LoginJobsTest). */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start()
        Constants.MATRIID = "B1001"
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
        assertTrue("timed out", cond())
    }

    @Test
    fun c4_rightDrawerPicksCountryStateAndChartStyle() {
        val screen = Robolectric.buildActivity(HoroscopeGenerationNew::class.java).setup().get()
        fun pick(row: String) {
            val list = screen.findViewById<ListView>(R.id.reg_listView)
            waitFor { (0 until (list.adapter?.count ?: 0)).any { (list.adapter.getItem(it) as RefineSearchCheckBox_ModelClass).value == row } }
            val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as RefineSearchCheckBox_ModelClass).value == row }
            list.performItemClick(null, i, i.toLong())
        }
        screen.binding.horoCountry.performClick(); pick("India")
        assertEquals("India", screen.binding.horoCountry.text.toString())
        screen.binding.horoState.performClick(); pick("Kerala")
        assertEquals("Kerala", screen.binding.horoState.text.toString())
        assertEquals("18", Constants.regStateKey)
        screen.binding.horoChartStyle.performClick(); pick("North Indian")
        assertEquals("North Indian", screen.binding.horoChartStyle.text.toString())
    }

    @Test
    fun c4_searchNarrowsThePickerList() {
        val screen = Robolectric.buildActivity(HoroscopeGenerationNew::class.java).setup().get()
        screen.binding.horoCountry.performClick()
        val list = screen.findViewById<ListView>(R.id.reg_listView)
        waitFor { list.adapter?.count == 2 }
        screen.findViewById<android.widget.EditText>(R.id.reg_search_editText).setText("Uni")
        assertEquals("United States", (list.adapter.getItem(0) as RefineSearchCheckBox_ModelClass).value)
        assertEquals(1, list.adapter.count)
        list.performItemClick(null, 0, 0)
        assertEquals("222", Constants.regCountryKey)
    }

    @Test
    fun c4_aStateListWithoutACountryFailsWithARetry() {
        Constants.regCountryKey = ""
        val screen = Robolectric.buildActivity(HoroscopeGenerationNew::class.java).setup().get()
        screen.binding.horoState.performClick()
        val timeout = screen.findViewById<android.view.View>(R.id.timeout_layout)
        waitFor { timeout.visibility == android.view.View.VISIBLE }
        assertEquals(screen.getString(R.string.common_error_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.binding.horoState.text.toString())
    }

    @Test
    fun c5_editProfileShowsTheOwnProfile() {
        val screen = Robolectric.buildActivity(EditProfile::class.java).setup().get()
        waitFor { screen.mBinding.profilename.text.toString() == "priya sharma" }
        assertEquals("3", screen.mBinding.photocount.text.toString())
        assertEquals("A small, close family.", screen.mBinding.abtfamilydesc.text.toString())
        assertEquals(2, screen.mBinding.basicdetailDynamicinfo.childCount)
        assertEquals(1, screen.mBinding.familydetailDynamicinfo.childCount)
    }
}
