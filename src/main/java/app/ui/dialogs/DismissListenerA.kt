/*
 * Ignores which button was pressed and only calls dismiss on the dialog given to onClick.
 */
package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the currently open dialog.
object DismissListenerA : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()

    }
}
