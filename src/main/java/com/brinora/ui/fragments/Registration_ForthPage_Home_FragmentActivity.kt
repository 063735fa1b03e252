package com.brinora.ui.fragments

import androidx.appcompat.app.AppCompatActivity

/**
 * Fourth registration page (horoscope details). Its right-drawer list picker reports each pick here;
 * the page itself is not part of this app's screens yet, so a pick changes nothing on it.
 */
class Registration_ForthPage_Home_FragmentActivity : AppCompatActivity() {
    /**
     * Every flag is accepted, and nothing is stored or shown.
     */
    fun onFlagSelect(flag: Int) {
    }
}
