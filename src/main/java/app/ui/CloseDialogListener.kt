/*
 * Dismisses the clicked dialog, whichever button was pressed.
 */
package app.ui

import android.content.DialogInterface

object CloseDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dlg: DialogInterface, p1: Int) {
        dlg.dismiss()
    }
}
