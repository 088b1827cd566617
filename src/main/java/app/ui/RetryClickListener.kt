/*
 * Dialog button handler that closes the dialog and asks the checkout fragment to reload the cart.
 */
package app.ui

import android.content.DialogInterface

class RetryClickListener(owner : CartCheckoutFragment): DialogInterface.OnClickListener{
    val owner : CartCheckoutFragment
    init{
        this.owner = owner
    }
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        owner.loadCartDetails()
    }
}
