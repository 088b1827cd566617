/*
 * Hosts a payment page in a WebView and reports back to the caller which checkout path the
 * browsing reached. onCreate reads the start URL from the launching intent, clears cookies,
 * enables JavaScript and DOM storage, loads the page and shows a blocking progress dialog. The
 * inner client checks each page start, and once a URL matches a configured checkout path the
 * activity finishes with that URL as the "redirect_url" result. Backing out of the first page
 * returns the cart path instead. The shared loading flag keeps the dialog from reappearing after
 * the first page finishes.
 */
package com.lorvilia.mobikul.activities

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.CheckoutConfig
import app.databinding2.WebViewBinding3 as WebViewBinding
import app.home.listeners.PaymentWebViewClient as CustomWebViewClient
import com.cartpk.android1.R

/**
 * Activity to handle the [WebView] to open webpage.
 */
class WebPaymentActivity : BaseActivity() {

    /**
     * Stays true until the first onPageFinished, so the progress dialog is shown only while the
     * first page loads.
     */
    private var loading = true
    lateinit var binding: WebViewBinding
    var successUrl: String = ""
    var failureUrl: String = ""
    var cancelUrl: String = ""
    private var progressDialog: ProgressDialog? = null
    private lateinit var launchIntent: Intent

    /**
     * Maps which to an SSL decision: 0 proceeds, 1 cancels, and any other value throws.
     */
    private class DialogClickListener(private val which: Int, private val handler: Any) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            when (which) {
                0 -> (handler as SslErrorHandler).proceed()
                1 -> (handler as SslErrorHandler).cancel()
                else -> throw NullPointerException()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_payment)
        launchIntent = getIntent()

        val startPaymentUrl: String? = launchIntent.getStringExtra("startPaymentUrl")
        successUrl = "checkout/onepage/success"
        failureUrl = "checkout/onepage/failure"
        cancelUrl = "checkout/cart"

        binding.paymentWebview.requestFocus(View.FOCUS_DOWN)
        binding.paymentWebview.setWebViewClient(CustomWebViewClient(this))

        // API 21 and later clear cookies asynchronously with no callback, while older versions use
        // the synchronous deprecated call.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null)
        } else {
            CookieManager.getInstance().removeAllCookie()
        }

        binding.paymentWebview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        // Replaces the client set above, so this inner client receives the page events.
        binding.paymentWebview.setWebViewClient(PaymentWebViewClient())
        startPaymentUrl?.let {
            binding.paymentWebview.loadUrl(it)
        }

        // Still true here, because page callbacks arrive only after onCreate returns, so the
        // dialog appears for the first load.
        if (loading) {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait), true)
            progressDialog!!.setCanceledOnTouchOutside(false)
        }
    }

    override fun onBackPressed() {
        if (binding.paymentWebview.canGoBack()) {
            binding.paymentWebview.goBack()
        } else {
            // With no history left, the caller gets the cart path as if the user had cancelled.
            setResult(RESULT_OK, Intent().putExtra("redirect_url", "checkout/cart"))
            finish()
        }
    }

    internal inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            progressDialog?.dismiss()
            loading = false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (loading)
                progressDialog?.show()
            // Needs pathArrayV2 to hold at least five entries. For example, a URL containing
            // pathArrayV2[2] ends the activity and returns the full URL.
            if (url.contains(CheckoutConfig.pathArrayV2[0])
                    || url.contains(CheckoutConfig.pathArrayV2[1])
                    || url.contains(CheckoutConfig.pathArrayV2[2])
                    || url.contains(CheckoutConfig.pathArrayV2[3])
                    || url.contains(CheckoutConfig.pathArrayV2[4])) {
                val returnIntent = Intent()
                returnIntent.putExtra("redirect_url", url)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
        }
    }
}
