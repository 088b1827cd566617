/*
 * Takes its review form from SellerMakeReviewFragment and overrides only saveReview, handing the
 * entered review to a DeliveryBoyReviewSubmitter.
 */
package app.ui

import app.delivery.DeliveryConfig
import app.databinding2.ReviewFormBinding
import app.fragments.SellerMakeReviewFragment
import app.ui.dialogs.DeliveryBoyReviewSubmitter

/**
 * Rates the delivery boy (argument deliveryBoyId) who delivered the order (argument incrementId).
 */
class DeliveryBoyAssignDialog : SellerMakeReviewFragment() {

    val mContentViewBinding: ReviewFormBinding
        get() = contentViewBinding

    override fun saveReview(reviewData: DeliveryConfig) {
        // Both arguments are required. A missing one throws a NullPointerException here, when
        // saving, not when the dialog opens.
        DeliveryBoyReviewSubmitter(this, requireArguments().getString("deliveryBoyId")!!,
            requireArguments().getString("incrementId")!!).submitReview(reviewData)
    }
}
