/*
 * Stateless singleton listener; a click does nothing but dismiss the dialog.
 */
package app.ui.dialogs

import android.content.DialogInterface

object OkClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
