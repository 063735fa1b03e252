/*
 * Follows one path through a dashboard profile: the card's id and details line, the history screen
 * it opens, and a reply sent from there. The history list is counted only once its progress bar is
 * gone. That way the reply's new entry is found at the index of the old count.
 */
package com.brinora.others

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.view.communicationhistory.CommunicationHistory
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A dashboard profile's card and the communication history it opens, where a reply shows. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : LoggedInTest() {
    @Test
    fun aProfileShowsItsCardAndOpensTheHistoryWhereAReplyShows() {
        val profile = profileOf(logIn(), DashboardViewmodel.HANDPICKED_TYPE, 0)
        assertEquals("BR5001", text(profile.window.decorView, R.id.vpMatriId))
        // The details line is compared whole, so any change in the order or separators of the
        // profile's fields fails it.
        assertEquals("29, 5 ft 10 in, Iyer, B.E, Engineer, Chennai, Tamil Nadu, India", text(profile.window.decorView, R.id.vpDetails))
        profile.findViewById<View>(R.id.vpHistory).performClick()
        val history = next(CommunicationHistory::class.java)
        val entries = history.findViewById<LinearLayout>(R.id.historyList)
        waitFor("the history") { history.mBinding.progressBar.visibility == View.GONE }
        // before is the number of entries loaded from the backend, and the reply must add exactly
        // one after them.
        val before = entries.childCount
        history.findViewById<View>(R.id.btnReply).performClick()
        // The reply box is a dialog that appears after the tap. The wait queries the latest dialog
        // again on each poll rather than holding on to an earlier one.
        waitFor("the reply box") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.etReply) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etReply).setText("Hello Karthik")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSend).performClick()
        waitFor("the reply in the history") { entries.childCount == before + 1 }
        // Only the end of the entry's text is compared, leaving free whatever the entry puts
        // before the message.
        assertTrue((entries.getChildAt(before) as TextView).text.endsWith("Hello Karthik"))
    }
}
