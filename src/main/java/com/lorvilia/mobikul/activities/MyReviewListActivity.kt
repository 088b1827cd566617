/*
 * Lists the reviews the customer wrote, page by page, starting from page 0 so that the first load
 * asks for page 1. The first page's response becomes reviewListResponse and the adapter's list.
 * Each later page is appended into that list, and the adapter is notified. Server failures and
 * network errors both clear isLoading and go to one error dialog.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReviewsAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.ReviewListBinding
import app.home.listeners.ReviewListScrollListener
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.MyReviewListDialogClickListener

/**
 * The reviews the customer wrote, a page at a time as the list scrolls; a row opens its review.
 */
class MyReviewListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ReviewListBinding
    /** The last page asked for; each load asks for the next one. */
    @JvmField
    var page = 0
    /**
     * Set before each request and cleared on both success and error.
     */
    var isLoading: Boolean? = false
    /**
     * The first page's response. Its reviewList is the same list the adapter displays, so later
     * pages are added into it.
     */
    var reviewListResponse: ReviewListResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_review_list)
        supportActionBar?.title = getString(R.string.my_reviews)
        mContentViewBinding.reviewsRecycler.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.reviewsRecycler.addOnScrollListener(ReviewListScrollListener(this))
        loadReviews()
    }

    /** The list's paging state, read by the scroll listener. */
    fun viewModel() = this

    fun loadMore() = loadReviews()

    fun loadReviews() {
        // The counter moves before the request, so page names the request in flight. For example,
        // after one load, the next loadMore asks for page 2.
        page++
        isLoading = true
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getReviewList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<ReviewListResponseModel>(this, page == 1) {
                override fun onNext(value: ReviewListResponseModel) {
                    super.onNext(value)
                    isLoading = false
                    if (value.success) {
                        val shown = reviewListResponse
                        // A null reviewListResponse also starts a fresh list, for a later page
                        // that arrives after the first page failed.
                        if (page == 1 || shown == null) {
                            reviewListResponse = value
                            mContentViewBinding.setReviewList(value)
                            // An empty first page sets hasReviews to false, and the binding uses
                            // this flag to decide what it shows.
                            mContentViewBinding.setHasReviews(value.reviewList.isNotEmpty())
                            mContentViewBinding.reviewsRecycler.adapter = ReviewsAdapter(this@MyReviewListActivity, value.reviewList)
                        } else {
                            // Appending into the adapter's own list and updating totalCount keeps
                            // the count in step with the pages loaded so far.
                            shown.reviewList.addAll(value.reviewList)
                            shown.totalCount = value.totalCount
                            mContentViewBinding.reviewsRecycler.adapter?.notifyDataSetChanged()
                        }
                    } else {
                        showError(value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    isLoading = false
                    showError(NetworkErrorHelper.getErrorMessage(this@MyReviewListActivity, e))
                }
            })
    }

    /** Try again asks for the same page again; dismiss closes the screen. */
    private fun showError(message: String?) {
        // Only one error dialog is shown at a time. Further errors are dropped while it is open.
        if (mCustomDialog?.isShowing == true) return
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.try_again, MyReviewListDialogClickListener(0, this))
            .setNegativeButton(R.string.dismiss, MyReviewListDialogClickListener(1, this))
            .create()
        mCustomDialog?.show()
    }
}
