package app.ui.dialogs

import android.content.DialogInterface

/**
 * CallbackClickListener - Dismisses the dialog and then calls onCallback of the controller
 */
class CallbackClickListener(val fragment: AddressDialogController) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // Dismisses before the callback, so onCallback runs with the dialog already closed.
        fragment.onCallback()
    }
}
