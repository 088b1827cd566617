/*
 * Stateless singleton click listener that only dismisses the dialog whose button was pressed.
 */
package app.ui.dialogs

import android.content.DialogInterface

object DismissDialogListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
