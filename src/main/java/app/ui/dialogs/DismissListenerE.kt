/*
 * Only dismisses its dialog; ReviewSubmitObserver uses it for a rejected submission.
 */
package app.ui.dialogs

import android.content.DialogInterface

object DismissListenerE : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()

    }
}
