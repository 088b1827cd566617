package app.ui

import android.content.DialogInterface
import app.checkout.ViewUtils
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/**
 * Click listener of the address error dialog.
 *
 * Logs the user out when the customer no longer exists, otherwise lets the fragment handle the error.
 *
 */
class AddressErrorClickListener(val owner: BillingAddressFragment,val model: CheckoutAddressInfoResponseModel) : DialogInterface.OnClickListener {


    override fun onClick(dialogInterface: DialogInterface, which: Int) {
       dialogInterface.dismiss()
        // Only the exact "customerNotExist" value logs the user out. Any other value, including
        // null, goes to the fragment's own error handling.
        when(model.otherError)
        {
            "customerNotExist" ->
            {
                ViewUtils.helpers.logout(owner.context!!)
            }
            else ->
            {
                owner.handleOtherError()
            }
        }
    }
}
