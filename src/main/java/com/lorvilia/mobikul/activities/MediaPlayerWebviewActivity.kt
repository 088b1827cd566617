/*
 * Opens the "videoUrl" page in a web view with JavaScript on and autoplay allowed. It passes the
 * activity's pause and resume on to the web view.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding2.WebViewBinding
import com.cartpk.android1.R

/** Plays a product video: the page at "videoUrl" in a web view. */
class MediaPlayerWebviewActivity : BaseActivity() {

    lateinit var mContentViewBinding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_player_webview)
        with(mContentViewBinding.webView) {
            settings.javaScriptEnabled = true
            // With no user gesture required, the page's video can start playing by itself as soon
            // as it loads.
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            // When the extra is missing, onCreate returns here and leaves an empty web view.
            loadUrl(intent.getStringExtra("videoUrl") ?: return)
        }
    }

    /**
     * Pausing the web view with the activity stops its media and scripts while the screen is
     * hidden. onResume starts them again.
     */
    override fun onPause() {
        mContentViewBinding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mContentViewBinding.webView.onResume()
    }
}
