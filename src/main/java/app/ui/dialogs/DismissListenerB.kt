/*
 * Calls dismiss on the clicked dialog; the button index is ignored.
 */
package app.ui.dialogs

import android.content.DialogInterface

object DismissListenerB : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()

    }
}
