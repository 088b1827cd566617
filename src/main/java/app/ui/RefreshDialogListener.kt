/*
 * Dialog handler that dismisses the dialog, then reloads the owning fragment's subcategory data.
 */
package app.ui

import android.content.DialogInterface

class RefreshDialogListener(private val owner: SubCategoryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dlg: DialogInterface, p1: Int) {
        dlg.dismiss()
        owner.loadSubCategoryData()
    }
}
