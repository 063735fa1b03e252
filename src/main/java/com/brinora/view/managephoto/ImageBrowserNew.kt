package com.brinora.view.managephoto

import android.content.Context
import android.os.Environment
import com.brinora.R
import java.io.File

/**
 * Holds a shared camera-photo file helper and the path of the last file it created.
 */
class ImageBrowserNew {
    companion object {
        /***
         * This creates the temporary file for camera image, which is to be saved.
         */
        lateinit var currentPhotoPath: String
        @JvmStatic
        fun getOutputMediaFile(context: Context?): File {
            //Create a new image File
            val timeStamp = System.currentTimeMillis().toString()
            // Throws if the context is null or external storage is unavailable, so callers get a
            // file or an exception, never null.
            val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            // The current-time stamp plus the unique suffix from createTempFile keeps names from
            // colliding.
            return File.createTempFile(
                context.getString(R.string.app_name) + timeStamp,
                 ".jpg", /* suffix */ storageDir /* directory */).apply {
            // Records the path so the captured image can be found after the camera returns.
            currentPhotoPath=absolutePath
            }
        }
    }
}
