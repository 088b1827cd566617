package app.ui.dialogs

import android.content.DialogInterface

/**
 * A single stateless handler that ignores which button was pressed and always dismisses.
 */
object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }
}
