/*
 * Checks the rating dialog opened from the menu in its three outcomes. A submit with no stars is
 * refused, a low rating asks for written feedback and sends it, and a high rating sends the member
 * to the store page. rateUs() logs in, taps the menu entry and waits for the fragment tagged
 * "Rating" to be resumed. The click() helper taps a view inside that fragment's dialog. The
 * backend's others data is read afterwards to see what a low rating kept.
 */
package com.brinora.others

import android.content.Intent
import android.view.View
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.view.rateus.RatebarActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Rate us from the menu: no stars, low rating with feedback, high rating to the store. */
@RunWith(RobolectricTestRunner::class)
class RateUsTest : LoggedInTest() {
    private fun rateUs(): RatebarActivity {
        val home = logIn()
        menu(home).databinding.lnRateus.performClick()
        var dialog: RatebarActivity? = null
        waitFor("the dialog") {
            dialog = home.supportFragmentManager.findFragmentByTag("Rating") as RatebarActivity?
            dialog?.isResumed == true
        }
        return dialog!!
    }

    /**
     * The fragment's dialog is fetched at call time, so the helper only works while the dialog
     * fragment still has its dialog.
     */
    private fun RatebarActivity.click(id: Int) = dialog!!.findViewById<View>(id).performClick()

    @Test
    fun aLowRatingSendsTheWrittenFeedback() {
        val dialog = rateUs()
        dialog.click(R.id.rating_submit)
        // A submit with the bar at zero is refused with the select_rate_star toast.
        assertEquals(dialog.getString(R.string.select_rate_star), ShadowToast.getTextOfLatestToast())
        dialog.mBinding.ratingBar.rating = 2f
        dialog.click(R.id.rating_submit)
        // A rating of 2 opens the second part, cons2, with the feedback box, instead of leaving
        // the dialog.
        assertEquals(View.VISIBLE, dialog.mBinding.cons2.visibility)
        dialog.mBinding.feedbackdesc.setText("Too few matches in my city")
        dialog.click(R.id.feedbacksubmit)
        // Sending the feedback removes the dialog fragment. By then the backend keeps both the
        // feedback text and the rating, the rating as the string "2".
        waitFor("the feedback to be sent") { !dialog.isAdded }
        assertEquals("Too few matches in my city", backend.data("others").getAsJsonObject("feedback").get("B1001").asString)
        assertEquals("2", backend.data("others").getAsJsonObject("ratings").get("B1001").asString)
    }

    @Test
    fun aHighRatingLeadsToTheStorePage() {
        val dialog = rateUs()
        dialog.mBinding.ratingBar.rating = 5f
        dialog.click(R.id.rating_submit)
        // With 5 stars, the second part asks for a store review instead of feedback. Its submit
        // starts an ACTION_VIEW intent on the market URI of the app's package.
        assertEquals("Help other Brinoras find their partner", dialog.mBinding.feedbackTitle.text.toString())
        dialog.click(R.id.feedbacksubmit)
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.brinora", store.dataString)
        waitFor("the dialog to close") { !dialog.isAdded }
    }

    @Test
    fun aHighRatingLeadsToTheStorePageForAMemberWithoutADomainName() {
        // Clearing DOMAINNAME on the first login member shows the store link does not rest on that
        // field: the same market URI is expected.
        backend.data("login").getAsJsonArray("members")[0].asJsonObject.addProperty("DOMAINNAME", "")
        val dialog = rateUs()
        dialog.mBinding.ratingBar.rating = 4f
        dialog.click(R.id.rating_submit)
        dialog.click(R.id.feedbacksubmit)
        assertEquals("market://details?id=com.brinora", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
