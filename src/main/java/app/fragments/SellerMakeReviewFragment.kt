package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.delivery.DeliveryConfig
import app.databinding2.ReviewFormBinding
import app.ui.dialogs.SellerMakeReviewHandler
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet in which a customer rates someone and writes a review: stars, nickname, summary and
 * comment. Subclasses say where the checked review goes.
 */
abstract class SellerMakeReviewFragment : BottomSheetDialogFragment() {

    lateinit var contentViewBinding: ReviewFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deliveryboy_make_review, container, false)
        contentViewBinding.setReviewData(DeliveryConfig())
        contentViewBinding.setReviewHandler(SellerMakeReviewHandler(this))
        return contentViewBinding.root
    }

    /** Sends the review once the form has checked its fields. */
    abstract fun saveReview(reviewData: DeliveryConfig)
}
