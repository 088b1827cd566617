/*
 * A single shared dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package app.home.listeners

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
