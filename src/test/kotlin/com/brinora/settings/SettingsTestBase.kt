package com.brinora.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.brinora.data.model.ProfileInfoModel
import com.brinora.stub.Backend
import com.brinora.stub.SettingsApi
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.utils.Constants
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logged-in member M100001 (unpaid) against the backend stand-in; screens started as the menu starts them. */
abstract class SettingsTestBase {
    lateinit var backend: Backend
    val me = "M100001"

    @Before
    fun startBackend() {
        backend = Backend.start()
        Constants.MATRIID = me
        Constants.SESSPAIDSTATUS = "0"
        HomeScreenActivity.profileInfo = ProfileInfoModel().apply {
            COOKIEINFO = ProfileInfoModel.COOKIEINFO().apply {
                RELIGION = "1"; FEATURESTAR = "0"; NOTIFICATIONALL = "1"; DAILY7NOTIFICATION = "1"
                NEWMATCHESNOTIFICATION = "1"; VIEWEDNOTIFICATION = "1"; SHORTLISTEDNOTIFICATION = "1"
            }
        }
    }

    @After
    fun stopBackend() = backend.stop()

    /** This member's settings as the server keeps them. */
    fun server(): JsonObject = SettingsApi.member(backend, mapOf("SESSMATRIID" to me))

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName("com.brinora", cls.name)).setup().get()

    /** Starts the activity that `from` asked to start, with its extras. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        check(next.component!!.className == cls.name) { "started ${next.component}" }
        return start(cls, next)
    }
}
