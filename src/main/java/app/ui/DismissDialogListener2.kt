/*
 * A single shared listener that only dismisses the dialog, ignoring which button was clicked.
 */
package app.ui

import android.content.DialogInterface

object DismissDialogListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
