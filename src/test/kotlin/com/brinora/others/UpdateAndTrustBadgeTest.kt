/*
 * Covers two menu features. The first is an in-app update, driven through Play Core's
 * FakeAppUpdateManager up to the restart popup. The second is the trust badge's selfie from
 * CameraActivity, followed by the choice of a profile photo. updateDownloaded() builds the hub by
 * hand so the fake is set before the hub starts, then plays the update's steps in order and waits
 * for the "install" popup. The camera tests start CameraActivity themselves from the intent the
 * trust screen asked to start, and the photo test hands the result back with receiveResult.
 */
package com.brinora.others

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.view.appinstall.GoogleInstallPopUp
import com.brinora.view.trustbagde.CameraActivity
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** A downloaded update asks to restart into it; the trust-badge selfie and photo choice. B1001 logs in from the launcher. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndTrustBadgeTest : LoggedInTest() {
    /** B1001 logs in with Play's update service as Play Core's own fake gives it; the menu's update downloads and its popup shows. */
    private fun updateDownloaded(): Pair<ActivityController<HomeScreenActivity>, FakeAppUpdateManager> {
        val login = submitLogin("B1001", "priya123")
        waitFor("the login") { login.isFinishing }
        // The hub is only created here, not started, so the fake update manager is in place before
        // start, postCreate and resume run.
        val hub = started(HomeScreenActivity::class.java).create()
        // setUpdateAvailable takes the available version code the fake reports, here 2.
        val update = FakeAppUpdateManager(hub.get()).apply { setUpdateAvailable(2) }
        hub.get().appUpdateManager = update
        val home = hub.start().postCreate(null).resume().visible().get()
        val menu = menu(home).databinding
        waitFor("the update entry") { menu.tvNewUpdate.visibility == View.VISIBLE }
        menu.tvNewUpdate.performClick()
        // The fake shows its confirmation only after the app has started an update flow, so this
        // wait proves the menu entry did so.
        waitFor("Play's confirmation") { update.isConfirmationDialogVisible }
        // The fake is stepped through accept, start and completion in that order. After completion
        // it reports a downloaded state, and the app answers that by showing the "install" popup.
        update.userAcceptsUpdate()
        update.downloadStarts()
        update.downloadCompletes()
        waitFor("the popup") { home.supportFragmentManager.findFragmentByTag("install")?.isResumed == true }
        return hub to update
    }

    private fun popup(home: HomeScreenActivity) = home.supportFragmentManager.findFragmentByTag("install") as GoogleInstallPopUp?

    @Test
    fun theMenusUpdateOnceDownloadedAsksToRestartIntoIt() {
        val (hub, update) = updateDownloaded()
        popup(hub.get())!!.dialog!!.findViewById<View>(R.id.btnRestartNow).performClick()
        // Restart now completes the update, which the fake shows as its install splash screen.
        assertTrue(update.isInstallSplashScreenVisible)
    }

    @Test
    fun theRestartPopupStaysWhenTheDeviceRotates() {
        // recreate() rebuilds the hub as a rotation does. The popup must be restored by the
        // fragment manager and resumed again.
        val home = updateDownloaded().first.recreate().get()
        waitFor("the popup again") { popup(home)?.isResumed == true }
        // Remind later dismisses the popup, after which no fragment with the "install" tag
        // remains.
        popup(home)!!.dialog!!.findViewById<View>(R.id.btnRemindLater).performClick()
        waitFor("the popup to close") { popup(home) == null }
    }

    @Test
    fun theSelfieCameraStaysWhenTheDeviceRotates() {
        val home = logIn()
        val trust = fromMenu(home, R.id.ln_trust, TrustBadgeActivity::class.java)
        trust.binding.btnTakeSelfie.performClick()
        // The selfie button starts the camera for a result. The recorded intent is used both to
        // build CameraActivity and, in the next test, to send the result back.
        val cameraStart = shadowOf(trust).nextStartedActivityForResult
        // setup() takes the activity to resumed and visible, then recreate() rebuilds it as a
        // rotation does, all before the capture.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraStart.intent).setup().recreate().get()
        // The surface callback is called directly, so the camera fragment goes on as if its
        // surface view had been created.
        camera.cameraFragment.surfaceCreated(camera.cameraFragment.binding.surfaceView.holder)
        camera.findViewById<View>(R.id.btnCapture).performClick()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun aSelfieIsMatchedWithOneOfTheProfilePhotos() {
        val home = logIn()
        // The wait lets the member's profile reply reach the menu before the trust screen opens.
        waitFor("the menu's profile") { menu(home).databinding.txtNameView.text.toString() == "priya sharma" }
        val trust = fromMenu(home, R.id.ln_trust, TrustBadgeActivity::class.java)
        trust.binding.btnTakeSelfie.performClick()
        val cameraStart = shadowOf(trust).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraStart.intent).setup().get()
        camera.cameraFragment.surfaceCreated(camera.cameraFragment.binding.surfaceView.holder)
        camera.findViewById<View>(R.id.btnCapture).performClick()
        assertTrue(camera.isFinishing)
        val selfie = shadowOf(camera).resultIntent
        // The camera returns the selfie as a file path in the "path" extra, and that file must
        // exist on disk.
        assertTrue(File(selfie.getStringExtra("path")!!).exists())
        shadowOf(trust).receiveResult(cameraStart.intent, Activity.RESULT_OK, selfie)
        // every one of the member's three photos is offered
        val photos = trust.gallerySheet!!.findViewById<RecyclerView>(R.id.rvGallery)!!
        waitFor("the profile photos") { photos.childCount == 3 }
        photos.getChildAt(1).performClick()
        // Row 1 of the gallery is b_full.jpg among B1001's photos, and selectedPhoto holds that
        // path as the backend lists it.
        assertEquals("photos/b1001/b_full.jpg", trust.selectedPhoto)
    }
}
