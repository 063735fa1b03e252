package com.brinora.ui.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brinora.R
import com.brinora.utils.BaseActivity

/** A wedding-services web page inside the app: the page "landingUrls" under its "title". */
class WeddingServices : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_page)
        // Without a "title" extra the app name is shown.
        setToolbarTitle(intent.getStringExtra("title") ?: getString(R.string.app_name))
        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser.
        findViewById<WebView>(R.id.webPage).apply { webViewClient = WebViewClient() }.loadUrl(intent.getStringExtra("landingUrls").orEmpty())
    }
}
