package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the dialog it is attached to.
class DismissDialogListener4 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every dialog.
         */
        @JvmField
        val INSTANCE = DismissDialogListener4()
    }
}
