/*
 * Dialog button handler that dismisses the dialog, then notifies the owning address book fragment.
 */
package app.ui

import android.content.DialogInterface

internal class DialogDismissListener(val owner: AddressBookFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        owner.onDialogDismissed()
    }
}
