/*
 * Stateless click listener that only dismisses the dialog it is attached to, ignoring the button.
 */
package app.ui.dialogs

import android.content.DialogInterface

/**
 * DismissDialogListenerThree - Listener for dismissing dialog
 */
object DismissDialogListenerThree : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
