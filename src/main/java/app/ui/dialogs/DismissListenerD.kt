/*
 * Only dismisses its dialog; ReviewSubmitObserver uses it for its network-error dialog.
 */
package app.ui.dialogs

import android.content.DialogInterface

object DismissListenerD : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()

    }
}
