package app.ui.dialogs

import android.content.DialogInterface

/**
 * Shared button listener that only dismisses its dialog, whichever button was pressed.
 * A single stateless handler that ignores which button was pressed and always dismisses.
 */
object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
