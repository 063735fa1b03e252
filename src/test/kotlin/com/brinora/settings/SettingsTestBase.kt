package com.brinora.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brinora.R
import com.brinora.stub.Backend
import com.brinora.stub.SettingsApi
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.view.dashboard.DashboardFragmentNew
import com.brinora.view.login.LoginMainActivity
import com.brinora.view.menu.MenuFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Member B1001 (unpaid) logs in through the launcher against the backend stand-in; screens opened as the hub's menu opens them. */
abstract class SettingsTestBase {
    lateinit var backend: Backend
    lateinit var hub: HomeScreenActivity
    val me = "B1001"

    @Before
    fun logIn() {
        backend = Backend.start()
        val main = start(LoginMainActivity::class.java)
        main.findViewById<TextView>(R.id.txt_matriid).text = me
        main.findViewById<TextView>(R.id.txt_pwd).text = "priya123"
        main.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        waitUntil { main.isFinishing }
        hub = follow(main, HomeScreenActivity::class.java)
        val dashboard = hub.supportFragmentManager.findFragmentByTag("dashboard") as DashboardFragmentNew
        waitUntil { dashboard.viewModel.slotposition > 0 }   // the dashboard's reply has set the hub's profile
    }

    @After
    fun stopBackend() = backend.stop()

    /** This member's settings as the server keeps them. */
    fun server(): JsonObject = SettingsApi.member(backend, mapOf("SESSMATRIID" to me))

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName("com.brinora", cls.name)).setup().get()

    fun menu() = hub.supportFragmentManager.findFragmentByTag("menu") as MenuFragment

    /** Taps an entry of the hub's menu and opens the screen it starts. */
    fun <T : Activity> fromMenu(entry: Int, cls: Class<T>): T {
        menu().requireView().findViewById<View>(entry).performClick()
        return follow(hub, cls)
    }

    /** Starts the activity of class `cls` that `from` asked to start (the last one), with its extras. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T =
        start(cls, generateSequence { shadowOf(from).nextStartedActivity }.last { it.component?.className == cls.name })
}
