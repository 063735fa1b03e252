/*
 * Prints the action bar title and every visible text, depth first, and draws the decor view into a
 * bitmap at its laid-out size.
 */
package com.brinora

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.brinora.stub.Backend
import com.brinora.view.login.LoginMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app: the backend stand-in, then the launcher activity under Robolectric; prints the
 * texts on screen and saves a PNG (target/screenshots/start.png).
 * Run: mvn -q -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val backend = Backend.start()
        try {
            println("backend stand-in: " + backend.baseUrl())
            val activity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
            // Runs the tasks posted during setup so the texts and layout are final before
            // printing.
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            println("screen: " + activity.javaClass.simpleName + " \"" + activity.supportActionBar?.title + "\"")
            printTexts(root)
            // The size comes from the laid-out decor view, which follows the w360dp-h640dp-xhdpi
            // qualifiers.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File(System.getProperty("user.dir"), "target/screenshots/start.png")
            // Creates target/screenshots when it is missing.
            out.parentFile.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: " + out.absolutePath)
        } finally {
            // In finally so the stub backend stops even when a step throws.
            backend.stop()
        }
    }

    private fun printTexts(view: View) {
        // A view that is not shown hides its whole subtree, so the walk stops here.
        if (!view.isShown) return
        // Material text fields are reported by their hint; EditText contents are tagged as fields
        // too.
        if (view is com.google.android.material.textfield.TextInputLayout && !view.hint.isNullOrBlank()) println("  [field] " + view.hint)
        if (view is TextView) {
            if (!view.text.isNullOrBlank()) println("  " + (if (view is EditText) "[field] " else "") + view.text)
        }
        // Recurses over the children in index order.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
