package app.ui

import android.content.DialogInterface

/**
 * Dismisses the dialog and notifies the address fragment.
 *
 */
class DismissClickListener3(val owner: AddressBookFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Dismiss first, then let the fragment react to the closed dialog.
        dialogInterface.dismiss()
        owner.onDialogDismissed()
    }

}
