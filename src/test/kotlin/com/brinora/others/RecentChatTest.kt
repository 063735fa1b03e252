/*
 * Checks the hub's chat tab. B1001 has two conversations, each row showing a name, a count and a
 * photo. A row opens the chat screen and the photo opens the profile. B1002 gets the empty answer.
 * A retry tap must leave no polling timer running once the hub is paused.
 */
package com.brinora.others

import android.view.View
import android.widget.TextView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.view.chat.MvvmChatScreen
import com.brinora.view.chat.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hub's chat tab lists the member's conversations; a row opens the chat, its photo the profile. */
@RunWith(RobolectricTestRunner::class)
class RecentChatTest : LoggedInTest() {
    @Test
    fun rowsShowTheConversationsARowOpensTheChatAndThePhotoTheProfile() {
        val list = chatTab(logIn()).databing.recyRecentChat
        waitFor("the conversations") { list.childCount == 2 }
        val row = list.findViewHolderForAdapterPosition(0) as ViewHolder
        assertEquals("Karthik (BR5001)", row.binding.tvChatUserName.text.toString())
        // The count is the conversation's message count, shown as text.
        assertEquals("2", row.binding.tvChatMsgCount.text.toString())
        assertEquals(View.VISIBLE, row.binding.ivRecentProfileImg.visibility)   // the photo, which opens the profile
        row.binding.consMain.performClick()
        // The chat screen gets the other member's id without the display prefix: B5001, while the
        // row shows BR5001.
        assertEquals("B5001", next(MvvmChatScreen::class.java).intent.getStringExtra("OppMatriid"))
        row.binding.ivRecentProfileImg.performClick()
        assertEquals("BR5001", next(ViewProfileActivity::class.java).findViewById<TextView>(R.id.vpMatriId).text.toString())
    }

    @Test
    fun aMemberWithoutConversationsIsToldSo() {
        val fragment = chatTab(logIn("B1002", "arun123"))
        val message = fragment.databing.connectionTimeoutId.findViewById<TextView>(R.id.connection_timeout)
        waitFor("the empty answer") { message.text.toString() == fragment.getString(R.string.no_recent_conversation) }
        assertEquals(View.VISIBLE, fragment.databing.connectionTimeoutId.visibility)
    }

    @Test
    fun aRetryWhileTheListPollsLeavesNoPollingOnceTheHubPauses() {
        // Counts live threads whose names start with "Timer-", the default name java.util.Timer
        // gives its thread, so each polling timer counts once.
        fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }
        // Timers from earlier tests may still be alive, so the check compares with this baseline
        // rather than with zero.
        val before = timers()
        val list = chatTab(logIn()).databing
        waitFor("the conversations") { list.recyRecentChat.childCount == 2 }
        // The retry tap comes while the list is already polling.
        list.connectionTimeoutId.performClick()
        hub.pause()
        // After the pause, the count must fall back to the baseline or below.
        waitFor("every polling timer to stop") { timers() <= before }
    }
}
