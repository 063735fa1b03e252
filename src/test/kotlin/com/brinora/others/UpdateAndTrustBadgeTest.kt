package com.brinora.others

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.stub.Backend
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.view.appinstall.GoogleInstallPopUp
import com.brinora.view.login.LoginMainActivity
import com.brinora.view.menu.MenuFragment
import com.brinora.view.trustbagde.CameraActivity
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** E9: a downloaded update asks to restart into it; E10: the trust-badge selfie and photo choice. B1001 signs in from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApplication::class)
class UpdateAndTrustBadgeTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The hub's intent, as the login started it. */
    private fun login(): Intent {
        val main = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.txt_matriid).text = "B1001"
        main.findViewById<TextView>(R.id.txt_pwd).text = "priya123"
        main.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        waitFor("home") { main.isFinishing }
        return generateSequence { shadowOf(main).nextStartedActivity }.last { it.component?.className == HomeScreenActivity::class.java.name }
    }

    private val HomeScreenActivity.menu get() = (supportFragmentManager.findFragmentByTag("menu") as MenuFragment).databinding

    @Test
    fun e9_theMenusUpdateOnceDownloadedAsksToRestartIntoIt() {
        val hub = Robolectric.buildActivity(HomeScreenActivity::class.java, login()).create()
        // Play's update service as Play Core's own fake gives it, with an update available
        val update = FakeAppUpdateManager(hub.get()).apply { setUpdateAvailable(2) }
        hub.get().appUpdateManager = update
        val home = hub.start().postCreate(null).resume().visible().get()
        waitFor("the update entry") { home.menu.tvNewUpdate.visibility == View.VISIBLE }
        home.menu.tvNewUpdate.performClick()
        waitFor("Play's confirmation") { update.isConfirmationDialogVisible }
        update.userAcceptsUpdate()
        update.downloadStarts()
        update.downloadCompletes()
        waitFor("the popup") { home.supportFragmentManager.findFragmentByTag("install")?.isResumed == true }
        (home.supportFragmentManager.findFragmentByTag("install") as GoogleInstallPopUp).dialog!!.findViewById<View>(R.id.btnRestartNow).performClick()
        assertTrue(update.isInstallSplashScreenVisible)
    }

    @Test
    fun e10_aSelfieIsMatchedWithOneOfTheProfilePhotos() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java, login()).setup().get()
        waitFor("the menu's profile") { home.menu.txtNameView.text.toString() == "priya sharma" }
        home.menu.lnTrust.performClick()
        val trustStart = shadowOf(home).nextStartedActivity
        assertEquals(TrustBadgeActivity::class.java.name, trustStart.component!!.className)
        val trust = Robolectric.buildActivity(TrustBadgeActivity::class.java, trustStart).setup().get()
        trust.binding.btnTakeSelfie.performClick()
        val cameraStart = shadowOf(trust).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraStart.intent).setup().get()
        camera.cameraFragment.surfaceCreated(camera.cameraFragment.binding.surfaceView.holder)
        camera.findViewById<View>(R.id.btnCapture).performClick()
        assertTrue(camera.isFinishing)
        val selfie = shadowOf(camera).resultIntent
        assertTrue(File(selfie.getStringExtra("path")!!).exists())
        shadowOf(trust).receiveResult(cameraStart.intent, Activity.RESULT_OK, selfie)
        // every one of the member's three photos is offered
        val photos = trust.gallerySheet!!.findViewById<RecyclerView>(R.id.rvGallery)!!
        waitFor("the profile photos") { photos.childCount == 3 }
        photos.getChildAt(1).performClick()
        assertEquals("photos/b1001/b_full.jpg", trust.selectedPhoto)
    }
}
