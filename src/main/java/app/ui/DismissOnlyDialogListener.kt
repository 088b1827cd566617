/*
 * A stateless singleton listener that closes the dialog and does nothing else, for any button.
 */
package app.ui

import android.content.DialogInterface

object DismissOnlyDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
