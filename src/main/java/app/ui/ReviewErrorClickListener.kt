/*
 * Handles the button of the review-and-payment error dialog on the cart checkout screen: it closes
 * the dialog, then logs out or reloads.
 */
package app.ui

import android.content.DialogInterface
import app.checkout.ViewUtils
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel

class ReviewErrorClickListener(private val cbRef: CartCheckoutFragment, private val errorModel: ReviewsAndPaymentsResponseModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Only customerNotExist logs out; any other error value retries loadReviewsAndPayments.
        when (errorModel.otherError) {
            "customerNotExist" -> {
                // Logout is skipped when the fragment has no context.
                cbRef.context?.run {
                    ViewUtils.helpers.logout(this)
                }
            }
            else -> {
                cbRef.loadReviewsAndPayments()
            }
        }
    }
}
