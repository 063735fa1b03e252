package com.brinora.others

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.stub.Backend
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.view.dashboard.DashboardFragmentNew
import com.brinora.view.login.LoginMainActivity
import com.brinora.view.menu.MenuFragment
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Tests that start as a member does: the backend stand-in, the launcher, a login, then the screens the app opens. */
@Config(qualifiers = "w480dp-h4000dp", application = CommunityApplication::class)
abstract class LoggedInTest {
    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper (and its frames) until [done]: the backend's answer has arrived and shows. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        throw IllegalStateException("timed out waiting for $what")
    }

    /** Logs the seed member in from the launcher and opens the hub that the login starts, its dashboard loaded. */
    fun logIn(id: String = "B1001", password: String = "priya123"): HomeScreenActivity {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.txt_matriid).text = id
        login.findViewById<TextView>(R.id.txt_pwd).text = password
        login.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        waitFor("the login") { login.isFinishing }
        val home = next(HomeScreenActivity::class.java)
        val dash = home.supportFragmentManager.findFragmentByTag("dashboard") as DashboardFragmentNew
        waitFor("the dashboard") { dash.viewModel.slotposition > 0 }
        return home
    }

    /** The screen of [type] that the app started last, started with the app's own intent. */
    fun <T : Activity> next(type: Class<T>): T {
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .last { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun menu(home: HomeScreenActivity) = home.supportFragmentManager.findFragmentByTag("menu") as MenuFragment

    /** Card [position] of the dashboard's section in slot [slot], once it shows. */
    fun card(home: HomeScreenActivity, slot: Int, position: Int): View {
        val dash = home.supportFragmentManager.findFragmentByTag("dashboard") as DashboardFragmentNew
        val rows = dash.databing.recyclerView
        waitFor("slot $slot") { dash.adapter.arrayList.getOrNull(slot - 1)?.viewType == slot && rows.findViewHolderForAdapterPosition(slot - 1) != null }
        val list = rows.findViewHolderForAdapterPosition(slot - 1)!!.itemView.findViewById<RecyclerView>(R.id.dashRecycler)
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
