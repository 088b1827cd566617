/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package app.ui.dialogs

import android.content.DialogInterface

object DismissClickListener2 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
