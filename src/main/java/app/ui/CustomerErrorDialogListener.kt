/*
 * Handles a click on a checkout error dialog: after dismissing it, it either logs the user out or
 * has the billing fragment retry loading, depending on the response's otherError.
 */
package app.ui

import android.content.DialogInterface
import app.checkout.ViewUtils
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel

class CustomerErrorDialogListener (private val fragment: BillingAddressFragment2, private val reviewsModel: ReviewsAndPaymentsResponseModel ) : DialogInterface.OnClickListener {

     override fun onClick(dialogInterface: DialogInterface, n: Int) {
        dialogInterface.dismiss()
        val otherError = reviewsModel.otherError
        if (otherError == "customerNotExist") {
            val context = fragment.context
            // A detached fragment has no context, so logout is skipped, but the early return below
            // still prevents a retry.
            if (context != null) {
                ViewUtils.logout(context)
            }
            return
        }
        fragment.retryLoading()
    }
}
