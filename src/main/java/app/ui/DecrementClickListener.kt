/*
 * Dialog button handler that dismisses the dialog, moves the catalog back one page and reloads.
 */
package app.ui

import android.content.DialogInterface

internal class DecrementClickListener(private val owner: CatalogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.pageNumber--
        owner.loadProducts()
    }
}
