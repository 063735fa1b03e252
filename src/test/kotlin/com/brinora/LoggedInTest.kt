package com.brinora

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.stub.Backend
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.view.chat.MvvmRecentChatFragment
import com.brinora.view.dashboard.DashboardFragmentNew
import com.brinora.view.login.LoginMainActivity
import com.brinora.view.menu.MenuFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** Tests that start as a member does: the backend stand-in, the launcher, a login, then the screens the app opens. */
@Config(qualifiers = "w480dp-h4000dp", application = CommunityApplication::class)
abstract class LoggedInTest {
    /**
     * A new backend per test, started before it and stopped after it.
     */
    lateinit var backend: Backend

    /** The hub that the last [logIn] opened, to take it through its lifecycle as other screens cover it. */
    lateinit var hub: ActivityController<HomeScreenActivity>

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper (and its frames) until [done]: the backend's answer has arrived and shows. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Gives up after 30 seconds. Each round advances the main looper by 20 ms and sleeps 10 ms
        // of real time, so replies from other threads can arrive.
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Checked after an idle, so even a condition that already holds costs one 20 ms round.
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        throw IllegalStateException("timed out waiting for $what")
    }

    /** The text of view [id] in [view]. */
    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The launcher, as the app starts. */
    fun launch(): LoginMainActivity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()

    /** Types [id] (or an e-mail) and [password] on the launcher's login and taps the login button. */
    fun submitLogin(id: String, password: String): LoginMainActivity {
        val login = launch()
        login.findViewById<TextView>(R.id.txt_matriid).text = id
        login.findViewById<TextView>(R.id.txt_pwd).text = password
        login.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        return login
    }

    /** Logs the seed member in from the launcher and opens the hub that the login starts, its dashboard loaded. */
    fun logIn(id: String = "B1001", password: String = "priya123"): HomeScreenActivity {
        val login = submitLogin(id, password)
        // The launcher finishes once the login succeeds, which shows the reply has arrived.
        waitFor("the login") { login.isFinishing }
        // Built from the intent the login started, so the hub gets the app's own extras.
        hub = started(HomeScreenActivity::class.java).setup()
        val home = hub.get()
        // A slotposition above 0 means the dashboard has its first section.
        waitFor("the dashboard") { dashboard(home).viewModel.slotposition > 0 }
        return home
    }

    /** The intent with which the app started a screen of [type] last. */
    fun startedIntent(type: Class<*>): Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .last { it.component?.className == type.name }

    /** The screen of [type] that the app started last, not yet created. */
    fun <T : Activity> started(type: Class<T>): ActivityController<T> = Robolectric.buildActivity(type, startedIntent(type))

    /** The screen of [type] that the app started last, started with the app's own intent. */
    fun <T : Activity> next(type: Class<T>): T = started(type).setup().get()

    /** The hub's chat tab, selected. */
    fun chatTab(home: HomeScreenActivity): MvvmRecentChatFragment {
        // The cast throws if no fragment tagged "chat" is attached after the selection.
        home.findViewById<BottomNavigationView>(R.id.navigationTab).selectedItemId = HomeScreenActivity.TAB_CHAT
        return home.supportFragmentManager.findFragmentByTag("chat") as MvvmRecentChatFragment
    }

    fun menu(home: HomeScreenActivity) = home.supportFragmentManager.findFragmentByTag("menu") as MenuFragment

    fun dashboard(home: HomeScreenActivity) = home.supportFragmentManager.findFragmentByTag("dashboard") as DashboardFragmentNew

    /** Taps [entry] of the hub's menu and opens the screen of [type] it starts. */
    fun <T : Activity> fromMenu(home: HomeScreenActivity, entry: Int, type: Class<T>): T {
        menu(home).requireView().findViewById<View>(entry).performClick()
        return next(type)
    }

    /** The row of the dashboard's section in slot [slot], once it shows. */
    fun row(home: HomeScreenActivity, slot: Int): View {
        val dash = dashboard(home)
        val rows = dash.databing.recyclerView
        // Slots count from 1 and adapter positions from 0, so slot 3 is position 2. The viewType
        // check makes sure that position holds the awaited section.
        waitFor("slot $slot") { dash.adapter.arrayList.getOrNull(slot - 1)?.viewType == slot && rows.findViewHolderForAdapterPosition(slot - 1) != null }
        return rows.findViewHolderForAdapterPosition(slot - 1)!!.itemView
    }

    /** Card [position] of the dashboard's section in slot [slot], once it shows. */
    fun card(home: HomeScreenActivity, slot: Int, position: Int): View {
        val list = row(home, slot).findViewById<RecyclerView>(R.id.dashRecycler)
        // Scrolled first, since a position off screen has no view holder.
        list.scrollToPosition(position)
        waitFor("card $position of slot $slot") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The profile that a tap on the name of dashboard card [position] of slot [slot] opens. */
    fun profileOf(home: HomeScreenActivity, slot: Int, position: Int): ViewProfileActivity {
        card(home, slot, position).findViewById<View>(R.id.profileUsername).performClick()
        return next(ViewProfileActivity::class.java)
    }
}
