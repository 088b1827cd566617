package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the dialog and runs the owner's action.
class ActionDelegateListener(val owner: OrderActions) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the owner's action runs.
        dialog.dismiss()
        owner.performAction()
    }
}
