package com.brinora.others

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.model.ProfileInfoModel
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.view.appinstall.GoogleInstallPopUp
import com.brinora.view.trustbagde.CameraActivity
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** E9: the downloaded-update popup restarts into the update; E10: the trust-badge selfie and photo choice. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndTrustBadgeTest : BackendTest() {
    @Test
    fun restartNowInstallsTheDownloadedUpdate() {
        val activity = host()
        val manager = FakeAppUpdateManager(activity)
        manager.setUpdateAvailable(2)
        manager.startUpdateFlowForResult(manager.appUpdateInfo.result, AppUpdateType.FLEXIBLE, activity, 1920)
        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        val popup = GoogleInstallPopUp(manager)
        popup.show(activity.supportFragmentManager, "install")
        waitFor("the popup") { popup.isResumed }
        popup.dialog!!.findViewById<View>(R.id.btnRestartNow).performClick()
        assertTrue(manager.isInstallSplashScreenVisible)
        waitFor("the popup to close") { !popup.isAdded }
    }

    @Test
    fun aSelfieIsTakenAndMatchedWithAProfilePhoto() {
        HomeScreenActivity.profileInfo = ProfileInfoModel().apply {
            COOKIEINFO = ProfileInfoModel.COOKIEINFO().apply { PHOTOTHUMBURL = "p1.jpg~p2.jpg" }
        }
        val trust = Robolectric.buildActivity(TrustBadgeActivity::class.java).setup().get()
        trust.binding.btnTakeSelfie.performClick()
        val cameraStart = shadowOf(trust).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraStart.intent).setup().get()
        camera.cameraFragment.surfaceCreated(camera.cameraFragment.binding.surfaceView.holder)
        camera.findViewById<View>(R.id.btnCapture).performClick()
        assertTrue(camera.isFinishing)
        val selfie = shadowOf(camera).resultIntent
        assertTrue(File(selfie.getStringExtra("path")!!).exists())
        shadowOf(trust).receiveResult(cameraStart.intent, Activity.RESULT_OK, selfie)
        val photos = trust.gallerySheet!!.findViewById<RecyclerView>(R.id.rvGallery)!!
        waitFor("the profile photos") { photos.childCount == 2 }
        photos.getChildAt(1).performClick()
        assertEquals("p2.jpg", trust.selectedPhoto)
    }
}
