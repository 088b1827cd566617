/*
 * Shared singleton click listener that just dismisses its dialog, regardless of which button
 * fired.
 */
package app.ui.dialogs

import android.content.DialogInterface

/**
 * DismissDialogListenerTwo - Listener to dismiss dialog
 */
object DismissDialogListenerTwo : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
