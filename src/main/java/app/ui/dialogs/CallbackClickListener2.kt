package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the dialog and submits the order.
class CallbackClickListener2(val owner: CheckoutPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the order is placed.
        dialog.dismiss()
        owner.placeOrder()
    }
}
