package com.brinora.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinora.R

/** The mailbox, in its plainest form: the screen with its title (its lists are not part of this app yet). */
class MailBox : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.menu_inbox)
        // A bare TextView is the whole content. The padding is in pixels, not dp.
        setContentView(TextView(this).apply { text = getString(R.string.menu_inbox); setPadding(32, 32, 32, 32) })
    }
}
