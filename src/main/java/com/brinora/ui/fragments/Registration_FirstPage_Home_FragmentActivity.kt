package com.brinora.ui.fragments

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinora.R

/** Free registration: its flow is not part of this app's sources, so a plain screen that opens. */
class Registration_FirstPage_Home_FragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a title, with padding given in pixels.
        setContentView(TextView(this).apply { setText(R.string.registration_title); textSize = 22f; setPadding(48, 48, 48, 48) })
    }
}
