package com.brinora.ui.activities

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brinora.R
import com.brinora.utils.BaseActivity
import com.brinora.utils.Constants
import com.brinora.view.personalizedmatch.ServiceActivity

/**
 * A web page inside the app: the page "pageURL" under its "title" (explore cards, help center). Opened
 * for the personalized-services pages (forPage "EXPLORE" or "EXPLOREMENU" with the assisted explorer
 * URL: the assisted card, the menu), it opens the app's Personalized Matchmaking screen instead.
 */
class ExploreActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL becomes "", so the comparison below never sees null.
        val page = intent.getStringExtra("pageURL").orEmpty()
        val forPage = intent.getStringExtra("forPage")
        if ((forPage == "EXPLORE" || forPage == "EXPLOREMENU") && page == Constants.ASSISTEDEXPLORERURL) {
            startActivity(Intent(this, ServiceActivity::class.java))
            // Finished so that Back from the matchmaking screen does not return to an empty page.
            finish()
            return
        }
        setContentView(R.layout.web_page)
        setToolbarTitle(intent.getStringExtra("title") ?: getString(R.string.app_name))
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        findViewById<WebView>(R.id.webPage).apply { webViewClient = WebViewClient() }.loadUrl(page)
    }
}
