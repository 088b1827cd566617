/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package app.ui

import android.content.DialogInterface

object DialogDismissListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
