/*
 * Loads the customer's downloads page by page, starting from page 0 so that the first call asks
 * for page 1. Page 1 builds the adapter on its list. Each later page is appended into that same
 * list object, held in viewState, and the adapter is then notified. Server failures and network
 * errors both go to one error dialog, and isLoading is cleared on either outcome.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DownloadableProductsAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.DownloadsListBinding
import app.home.listeners.DownloadsScrollListener
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.MyDownloadableProductsDialogClickListener

/**
 * The customer's download links, a page at a time as the list scrolls; a row downloads its file
 * or opens its order.
 */
class MyDownloadableProductsActivity : BaseActivity() {

    lateinit var mContentViewBinding: DownloadsListBinding
    /** The last page asked for; each load asks for the next one. */
    @JvmField
    var page = 0
    val viewState = ViewState()
    /** True while a file's download link is being fetched. */
    private val downloading = ObservableBoolean(false)

    /**
     * Holds the paging state between responses: whether a request is in flight, and the first
     * page's response whose list the adapter displays.
     */
    class ViewState {
        var isLoading: Boolean? = false
        var productsListResponse: DownloadableProductsListResponseModel? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloadable_products)
        mContentViewBinding.downloadsRecycler.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.downloadsRecycler.addOnScrollListener(DownloadsScrollListener(this))
        loadProducts()
    }

    fun loadingState() = downloading

    fun loadNextPage() = loadProducts()

    /**
     * The counter moves before the request is sent, so page always names the request now in
     * flight. For example, after the first page has loaded, the next call asks for page 2.
     */
    fun loadProducts() {
        page++
        viewState.isLoading = true
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getDownloadsList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<DownloadableProductsListResponseModel>(this, page == 1) {
                override fun onNext(value: DownloadableProductsListResponseModel) {
                    super.onNext(value)
                    viewState.isLoading = false
                    if (value.success) {
                        val shown = viewState.productsListResponse
                        // A null shown value also starts a fresh list. This covers a later page
                        // that arrives after the first page failed.
                        if (page == 1 || shown == null) {
                            viewState.productsListResponse = value
                            mContentViewBinding.downloadsList = value
                            mContentViewBinding.setEmptyStateVisible(value.downloadsList.isEmpty())
                            mContentViewBinding.downloadsRecycler.adapter =
                                DownloadableProductsAdapter(this@MyDownloadableProductsActivity, value.downloadsList)
                        } else {
                            // The first page's list is the same object the adapter was given, so
                            // appending here and calling notifyDataSetChanged is enough to show
                            // the new rows.
                            shown.downloadsList.addAll(value.downloadsList)
                            shown.totalCount = value.totalCount
                            mContentViewBinding.downloadsRecycler.adapter?.notifyDataSetChanged()
                        }
                    } else {
                        showError(value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewState.isLoading = false
                    showError(NetworkErrorHelper.getErrorMessage(this@MyDownloadableProductsActivity, e))
                }
            })
    }

    /** Try again asks for the same page again; dismiss closes the screen. */
    private fun showError(message: String?) {
        // When an error dialog is already on screen, a second error is dropped instead of stacking
        // another dialog.
        if (mCustomDialog?.isShowing == true) return
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.try_again, MyDownloadableProductsDialogClickListener(0, this))
            .setNegativeButton(R.string.dismiss, MyDownloadableProductsDialogClickListener(1, this))
            .create()
        mCustomDialog?.show()
    }
}
