/*
 * Dialog click handler that only dismisses the dialog it belongs to.
 */
package app.ui

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
    }
}
