package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the dialog it is attached to.
class DismissConfirmListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Stateless, so one shared instance serves every dialog.
     */
    companion object {
        @JvmField
        val INSTANCE = DismissConfirmListener()
    }
}
