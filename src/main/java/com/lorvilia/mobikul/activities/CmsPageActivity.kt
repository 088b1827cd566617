/*
 * Shows one of the store's CMS pages: onCreate binds the layout, titles the bar from the
 * cmsPageTitle extra, keeps links from loading inside the web view, then calls loadData. loadData
 * requests the page by store id and the cmsPageId extra; on success the server's title replaces
 * the one from the extra and the model goes to the binding, while a failure flag or a network
 * error opens the error dialog.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.LinkOpener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.CmsPageBinding
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.extra.CMSPageDataModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CmsPageDialogListener

/**
 * A CMS page of the store (cmsPageId), titled cmsPageTitle, its HTML shown in a web view.
 */
class CmsPageActivity : BaseActivity() {

    lateinit var mContentViewBinding: CmsPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_cms_page)
        supportActionBar?.title = intent.getStringExtra("cmsPageTitle")
        // A link on the page leads out of the shop: it opens in a custom tab, not in the page.
        mContentViewBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                LinkOpener.openLink(this@CmsPageActivity, request.url.toString())
                // Returning true tells the web view not to load the URL itself, so the page stays
                // where it was.
                return true
            }
        }
        // Called after the binding is assigned, since onNext writes to it.
        loadData(this)
    }

    companion object {
        @JvmStatic
        fun loadData(activity: CmsPageActivity) {
            // If the cmsPageId extra is absent, getStringExtra returns null and null is sent as
            // the id. The double bang throws if getClient returns null.
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .getCmsPageData(SessionUtils.getStoreId(activity), activity.intent.getStringExtra("cmsPageId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<CMSPageDataModel>(activity, false) {
                    override fun onNext(value: CMSPageDataModel) {
                        super.onNext(value)
                        if (value.success) {
                            // The server's title wins over the one the extra gave at start.
                            activity.supportActionBar?.title = value.title
                            activity.mContentViewBinding.setPage(value)
                        } else {
                            activity.showError(value.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.showError(NetworkErrorHelper.getErrorMessage(activity, e))
                    }
                })
        }
    }

    /** Try again reloads the page; dismiss closes the screen. */
    private fun showError(message: String?) {
        // A second error while a dialog is showing is dropped, so retries never stack dialogs.
        if (mCustomDialog?.isShowing == true) return
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.try_again, CmsPageDialogListener(0, this))
            .setNegativeButton(R.string.dismiss, CmsPageDialogListener(1, this))
            .create()
        mCustomDialog?.show()
    }
}
