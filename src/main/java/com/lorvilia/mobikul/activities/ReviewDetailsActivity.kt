/*
 * Loads one of the customer's reviews by sending the store id, the customer token and the reviewId
 * extra, then fills the binding with the reply. onCreate sets the title and a ReviewDetailsHolder
 * as the item handler before it calls loadData. loadData is static, so the dialog listeners can
 * call it again with the activity. A failed reply and a network error both go through showError,
 * so only one error dialog shows at a time.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.adapter.RatingDataAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.ReviewDetailsBinding
import app.network.ResponseObserver
import app.ui.dialogs.ReviewDetailsHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ReviewDetailsDialogListener

/**
 * One review the customer wrote (reviewId): the product, the stars given and the text; a tap on
 * the product opens it.
 */
class ReviewDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ReviewDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_details)
        supportActionBar?.title = getString(R.string.my_reviews)
        mContentViewBinding.setReviewItem(ReviewDetailsHolder(this))
        loadData(this)
    }

    companion object {
        @JvmStatic
        fun loadData(activity: ReviewDetailsActivity) {
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .getReviewDetails(SessionUtils.getStoreId(activity), SessionUtils.getCustomerToken(activity),
                    activity.intent.getStringExtra("reviewId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<ReviewDetailsResponseModel>(activity, true) {
                    override fun onNext(value: ReviewDetailsResponseModel) {
                        super.onNext(value)
                        if (value.success) {
                            activity.mContentViewBinding.setReviewDetails(value)
                            // setEmpty is true only when totalProductReviews is exactly 0. Any
                            // positive count leaves the review content shown.
                            activity.mContentViewBinding.setEmpty(value.totalProductReviews == 0)
                            // Each load builds a new adapter, so a retry replaces the rating rows
                            // rather than appending to them.
                            activity.mContentViewBinding.reviewList.adapter = RatingDataAdapter(activity, value.ratingData)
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

    /** Try again reloads the review; dismiss closes the screen. */
    private fun showError(message: String?) {
        // Returns early while a dialog is still up, so a second failure during a retry does not
        // open another dialog.
        if (mCustomDialog?.isShowing == true) return
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.try_again, ReviewDetailsDialogListener(0, this))
            .setNegativeButton(R.string.dismiss, ReviewDetailsDialogListener(1, this))
            .create()
        mCustomDialog?.show()
    }
}
