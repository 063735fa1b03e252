package com.brinora.others

import android.view.View
import android.widget.TextView
import com.brinora.R
import com.brinora.view.chat.MvvmChatScreen
import com.brinora.view.chat.MvvmRecentChatFragment
import com.brinora.view.chat.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** E1: the chat tab lists the recent conversations; a row opens the chat. */
@RunWith(RobolectricTestRunner::class)
class RecentChatTest : BackendTest() {
    private fun chatTab(): MvvmRecentChatFragment {
        val fragment = MvvmRecentChatFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun rowsShowTheConversationsAndARowOpensTheChat() {
        val fragment = chatTab()
        val list = fragment.databing.recyRecentChat
        waitFor("the conversations") { list.childCount == 2 }
        val row = list.findViewHolderForAdapterPosition(0) as ViewHolder
        assertEquals("Lakshmi (M10XX02)", row.binding.tvChatUserName.text.toString())
        assertEquals("2", row.binding.tvChatMsgCount.text.toString())
        row.binding.consMain.performClick()
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MvvmChatScreen::class.java.name, chat.component!!.className)
        assertEquals("M100002", chat.getStringExtra("OppMatriid"))
    }

    @Test
    fun aMemberWithoutConversationsIsToldSo() {
        signIn("M100009")
        val fragment = chatTab()
        val message = fragment.databing.connectionTimeoutId.findViewById<TextView>(R.id.connection_timeout)
        waitFor("the empty answer") { message.text.toString() == fragment.getString(R.string.no_recent_conversation) }
        assertEquals(View.VISIBLE, fragment.databing.connectionTimeoutId.visibility)
    }
}
