/*
 * Hosts the front-camera fragment and passes its picture back: the capture button calls
 * takePicture on the fragment, and moveToFullImageScreen ends the activity with RESULT_OK and the
 * file path.
 */
package com.brinora.view.trustbagde

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.CameraActivityBinding
import com.brinora.ui.activities.BaseScreenActivity

/**
 * Takes the trust-badge selfie with CameraV19Fragment (front camera); the saved picture's path
 * goes back to the caller as extra "path".
 */
class CameraActivity : BaseScreenActivity() {
    lateinit var cameraFragment: CameraV19Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CameraActivityBinding = DataBindingUtil.setContentView(this, R.layout.camera_activity)
        cameraFragment = CameraV19Fragment(true)
        // commitNow adds the fragment synchronously, so it is in place before the capture listener
        // is set.
        supportFragmentManager.beginTransaction().replace(R.id.cameraContainer, cameraFragment).commitNow()
        binding.btnCapture.setOnClickListener { cameraFragment.takePicture() }
    }

    fun moveToFullImageScreen(path: String) {
        // The result is set before finish so that it reaches the caller's onActivityResult.
        setResult(Activity.RESULT_OK, Intent().putExtra("path", path))
        finish()
    }
}
