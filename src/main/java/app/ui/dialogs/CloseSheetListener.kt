/*
 * Single shared listener that dismisses the dialog on any button press.
 */
package app.ui.dialogs

import android.content.DialogInterface

object CloseSheetListener : DialogInterface.OnClickListener{

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

}
