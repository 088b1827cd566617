/*
 * Dismisses the dialog, then asks the host whether to confirm and calls either confirm or
 * dismissWithoutConfirm.
 */
package app.ui.dialogs

import android.content.DialogInterface

class ConfirmClickListener(private val host: DialogHost) : DialogInterface.OnClickListener{

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        if (host.shouldConfirm) {
            host.confirm()
        } else {
            host.dismissWithoutConfirm()
        }
    }
}
