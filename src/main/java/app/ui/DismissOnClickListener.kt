/*
 * Dialog button handler that only closes its dialog; showLoadError uses it for Dismiss.
 */
package app.ui

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
