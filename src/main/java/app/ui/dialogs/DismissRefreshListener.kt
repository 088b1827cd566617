/*
 * Dismisses the dialog and then calls placeOrder on the checkout presenter it was given.
 */
package app.ui.dialogs

import android.content.DialogInterface

class DismissRefreshListener(private val host: CheckoutPresenter) : DialogInterface.OnClickListener{

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        host.placeOrder()
    }
}
