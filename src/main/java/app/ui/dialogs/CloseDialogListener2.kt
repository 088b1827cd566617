/*
 * Stateless singleton dialog listener: any button click just dismisses the dialog.
 */
package app.ui.dialogs

import android.content.DialogInterface

object CloseDialogListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
