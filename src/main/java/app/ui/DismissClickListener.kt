/*
 * Closes the dialog and then has the sub-category fragment reload its data, so the button acts as
 * a retry.
 */
package app.ui

import android.content.DialogInterface

internal class DismissClickListener(private val presenter: SubCategoryFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        presenter.loadSubCategoryData()
    }

}
