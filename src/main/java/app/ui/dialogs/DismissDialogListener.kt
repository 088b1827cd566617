package app.ui.dialogs

import android.content.DialogInterface

/**
 * DismissDialogListener - Listener that dismisses the dialog
 */
object DismissDialogListener : DialogInterface.OnClickListener {
    /**
     * Any button, whatever its which value, just closes the dialog.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
