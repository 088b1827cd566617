package app.ui.dialogs

import app.delivery.DeliveryConfig
import app.fragments.SellerMakeReviewFragment

/**
 * The review form's clicks: close the sheet, or send the review the form has checked.
 */
class SellerMakeReviewHandler(@JvmField val sellerMakeReviewFragment: SellerMakeReviewFragment) {

    fun saveReview(reviewData: DeliveryConfig) {
        sellerMakeReviewFragment.saveReview(reviewData)
    }
}
