/*
 * Loads one page into a JavaScript-enabled WebView and lets that page call back into the activity.
 * A paymentSuccess call shows a progress dialog and asks the view model to verify the order. The
 * answer arrives through update: a JSONObject means verified and ends the screen with RESULT_OK,
 * while an ErrorHandler shows a message and leaves the page open.
 */
package com.brinora.view.webview

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.ActivityWebViewNewBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.viewmodel.webview.WebViewModel
import org.json.JSONObject
import java.util.Observable
import java.util.Observer

/**
 * A web page of the backend: a policy ("policyId" 1 terms, 2 privacy policy, 5 safe matrimony) or the
 * page given as "pageURL". A payment page reports a taken payment through paymentSuccess (its
 * JavaScript name "Android"), and the server checks it (20122) before the screen says it is paid.
 */
class WebViewActivity : BaseActivity(), Observer {

    lateinit var mBinding: ActivityWebViewNewBinding
    val viewModel = WebViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_new)
        viewModel.addObserver(this)
        val policyId = intent.getIntExtra("policyId", 0)
        // Any other policyId, including the 0 default when none is passed, titles the screen with
        // the app name.
        setToolbarTitle(getString(when (policyId) { 1 -> R.string.policy_terms; 2 -> R.string.policy_privacy; 5 -> R.string.policy_safe; else -> R.string.app_name }))
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.addJavascriptInterface(this, "Android")
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The bar is hidden after a page finishes and nothing shows it again for later
                // loads.
                mBinding.progressBar.visibility = View.GONE
            }
        }
        // pageURL wins when present; otherwise the address is the base for 1000 plus "policy/" and
        // the id, e.g. policyId 2 ends in "policy/2".
        mBinding.webView.loadUrl(intent.getStringExtra("pageURL") ?: UrlGenerator.getRetrofitBaseUrl(1000) + "policy/" + policyId)
    }

    @JavascriptInterface
    fun paymentSuccess(razorpayPaymentId: String, productId: String, orderId: String, addOnPacks: String) {
        // JavaScript interface methods run on a WebView thread, not the UI thread, so the dialog
        // and the request are started through runOnUiThread.
        runOnUiThread {
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
            // addOnPacks is a comma list with empty pieces dropped: "a,,b" gives [a, b] and ""
            // gives an empty list.
            viewModel.verifyOrder(razorpayPaymentId, ArrayList(addOnPacks.split(",").filter { it.isNotEmpty() }), productId, orderId,
                    Constants.MATRIID, intent.getStringExtra("countryCode") ?: "")
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        // The dialog is closed for every notification, whatever its kind.
        CommonUtilities.getInstance().cancelProgressDialog(this)
        if (data is JSONObject) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.payment_verified), this)
            setResult(RESULT_OK)
            finish()
        } else if (data is ErrorHandler) {
            // An empty error text falls back to the generic payment-failed message.
            val message = data.getError().toString()
            CommonUtilities.getInstance().displayToastMessage(if (message.isEmpty()) getString(R.string.payment_failed) else message, this)
        }
    }
}
