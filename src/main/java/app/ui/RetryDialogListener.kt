/*
 * Dismisses the dialog, steps the fragment's pageNumber back by one, then reloads the wish list.
 */
package app.ui

import android.content.DialogInterface

class RetryDialogListener(private val owner: WishListFragment) : DialogInterface.OnClickListener {
    override fun onClick(dlg: DialogInterface, p1: Int) {
        dlg.dismiss()
        owner.pageNumber--
        owner.loadWishList()
    }
}
