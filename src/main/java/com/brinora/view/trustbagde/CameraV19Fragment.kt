/*
 * Shows a live camera preview on a SurfaceView and saves a captured JPEG to a file. The surface
 * callbacks drive the camera's life. Creating the surface opens the front or back camera, then 1.5
 * seconds later configures it and starts the preview. A surface change restarts the preview, and
 * destroying the surface stops and releases the camera. takePicture sends the image to
 * onPictureTaken, which writes the file, passes its path to a CameraActivity host and restarts the
 * preview.
 */
package com.brinora.view.trustbagde

import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.CameraViewV19Binding
import com.brinora.utils.CommonUtilities

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CameraV19Fragment() : Fragment(), SurfaceHolder.Callback, Camera.PictureCallback {
    /** Kept in the arguments, so a fragment that the system recreates opens the same camera. */
    val isFrontFace: Boolean get() = requireArguments().getBoolean("isFrontFace")

    /**
     * Callers use this constructor, while the system's recreation uses the no-argument one and
     * reads the flag back from the same arguments.
     */
    constructor(isFrontFace: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isFrontFace", isFrontFace) }
    }

    lateinit var camera: Camera
    lateinit var binding: CameraViewV19Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_view_v19, container, false)
        // The fragment is registered as the surface callback, so the camera is opened only once
        // the surface exists, in surfaceCreated.
        binding.surfaceView.holder.addCallback(this)

        return binding.root
    }

    private fun releaseCamera() {
        // stop and release camera
        if (::camera.isInitialized) {
            camera.stopPreview()
            camera.release()
        }
    }

    private fun resetCamera() {
        //if camera is not instantiated
        if (!::camera.isInitialized) {
            return
        }

        // if surfaceView is not yet created
        if (binding.surfaceView.holder.surface == null) {
            return
        }

        // stop preview before setting already set parameters
        camera.stopPreview()

        //re-set bot preview parameters
        try {
            camera.setPreviewDisplay(binding.surfaceView.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        //start preview with new parameters
        camera.startPreview()
    }

    /**
     * This is registered as the JPEG callback in takePicture, so bytes hold the encoded image. The
     * preview stops after a capture, so resetCamera restarts it whether or not bytes arrived.
     */
    override fun onPictureTaken(bytes: ByteArray?, camera: Camera?) {
        if (bytes != null) {
            saveImage(bytes)
        }
        resetCamera()
    }

    /**
     * use closes the stream even if write throws. Only a CameraActivity host is told the saved
     * path; with any other host the file is only written.
     */
    private fun saveImage(data: ByteArray) {
        try {
            val outputPhotoFile = CommonUtilities.getInstance().getOutputMediaFile()
            val outStream = FileOutputStream(outputPhotoFile)

            outStream.use { it.write(data) }


            when (activity) {
                is CameraActivity -> {
                    (activity as CameraActivity).moveToFullImageScreen(outputPhotoFile.path)
                }
            }

        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (isFrontFace) {
            startCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)
        } else {
            startCamera(Camera.CameraInfo.CAMERA_FACING_BACK)
        }
    }

    private fun startCamera(cameraId: Int) {
        // Assigning the lateinit here is what the isInitialized checks elsewhere later see.
        camera = Camera.open(cameraId)

        camera.setDisplayOrientation(90)

        // configure the camera and start the preview after a short delay
        val handler = Handler()
        // Handler() binds to the current thread's looper, which is the main thread when called
        // from surfaceCreated, so the set-up runs there after 1500 ms. Any failure inside is only
        // printed.
        handler.postDelayed({
            try {
                val parameters = camera.getParameters()

                parameters.pictureFormat = ImageFormat.JPEG
                parameters.jpegQuality = 100
                parameters.jpegThumbnailQuality = 100

                val sizes = parameters.supportedPictureSizes
                var w = 0
                var h = 0
                // Takes the first listed size that matches one of five preferred sizes. With
                // [1920x1080, 1280x720, 640x480] it stops at 1280x720. With no match, w and h keep
                // the last size listed, e.g. 800x600 from [1920x1080, 800x600].
                for (size in sizes) {
                    w = size.width
                    h = size.height
                    if (w == 1280 && h == 960 || w == 1280 && h == 768 || w == 1280 && h == 720 || w == 720 && h == 480 || w == 640 && h == 480) {
                        break
                    }
                }
                parameters.setPictureSize(w, h)
                // Rotates the saved JPEG by 90 degrees, matching the 90-degree preview rotation
                // set after opening.
                parameters.setRotation(90)
                // A camera that lacks this focus mode would refuse every parameter set above.
                if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                }
                // set parameter to camera
                camera.parameters = parameters

                // now set preview display
                camera.setPreviewDisplay(binding.surfaceView.holder)
                camera.startPreview()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1500)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        resetCamera()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    /**
     * Does nothing before a camera has been opened; the result arrives later in onPictureTaken.
     */
    fun takePicture() {
        if (::camera.isInitialized) {
            camera.takePicture(null, null, this@CameraV19Fragment)
        }
    }
}
