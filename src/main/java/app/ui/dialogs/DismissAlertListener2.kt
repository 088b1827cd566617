package app.ui.dialogs

import android.content.DialogInterface

// Dismisses the dialog it is attached to.
class DismissAlertListener2 : DialogInterface.OnClickListener {
    /**
     * Method called on click.
     *
     * @param dialog [DialogInterface]
     * @param which  int
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Holds no state, so one shared instance can serve every dialog using it.
     */
    companion object {
        @JvmField
        val INSTANCE = DismissAlertListener2()
    }
}
