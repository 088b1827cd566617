/*
 * Dismisses the dialog, then calls the checkout presenter's placeOrder to submit the order again.
 */
package app.ui.dialogs

import android.content.DialogInterface

class OrderRetryClickListener(val presenter: CheckoutPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        presenter.placeOrder()
    }
}
