package app.ui.dialogs

import android.content.Context
import android.widget.PopupWindow
import app.ui.CartCheckoutFragment

/**
 * The quantity popup of one cart row: a picked quantity closes the popup and goes to the cart's
 * quantity callback for row pos.
 */
class CartQtyUpdater(val popup: PopupWindow, val context: Context?, val pos: Int, val cartSheet: CartCheckoutFragment?) {

    fun updateQty(qty: String) {
        popup.dismiss()
        cartSheet?.onDateSelected?.invoke(pos, qty)
    }
}
