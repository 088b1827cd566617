/*
 * Dismisses the dialog, then calls finish on the activity held by the given AddressClickHandler,
 * closing that screen.
 */
package app.ui.dialogs

import android.content.DialogInterface

class FinishActivityClickListener(private val callback: AddressClickHandler) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        callback.activity.finish()
    }
}
