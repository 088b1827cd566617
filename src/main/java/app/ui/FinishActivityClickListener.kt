package app.ui

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.CheckoutActivity

/**
 * Finish activity click response.
 *
 * Dismisses the dialog and finishes the checkout activity.
 *
 */
class FinishActivityClickListener(val owner: BillingAddressFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
         // The dialog is dismissed before its host activity is finished.
         dialogInterface.dismiss()
        (owner.context as CheckoutActivity).finish()
    }
}
