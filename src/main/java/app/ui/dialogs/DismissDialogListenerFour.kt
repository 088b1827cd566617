/*
 * Click listener that dismisses whichever dialog it is attached to, whatever button was pressed.
 */
package app.ui.dialogs

import android.content.DialogInterface

/**
 * DismissDialogListenerFour - Listener for dismissing dialog
 */
object DismissDialogListenerFour : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
