/*
 * Dismisses the dialog and then calls retry on the given OrderActions target.
 */
package app.ui.dialogs

import android.content.DialogInterface

class RetryClickListener(val target: OrderActions) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        target.retry()
    }
}
