/*
 * Dismiss-only handler, used as the negative button of AccountInfoCallback's error dialog.
 */
package app.ui

import android.content.DialogInterface

object DismissOnlyListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
