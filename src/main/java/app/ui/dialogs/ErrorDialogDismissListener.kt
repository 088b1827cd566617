/*
 * Shared click listener that dismisses the dialog whichever button was pressed.
 */
package app.ui.dialogs

import android.content.DialogInterface

object ErrorDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }
}
