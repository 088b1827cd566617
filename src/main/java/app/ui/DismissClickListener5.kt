/*
 * Shared click listener that dismisses any dialog, whatever button was pressed.
 */
package app.ui

import android.content.DialogInterface

object DismissClickListener5 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
