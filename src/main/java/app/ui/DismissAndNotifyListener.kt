/*
 * Dismisses the clicked dialog, then calls the AddressBookFragment's onDialogDismissed, whichever
 * button was pressed.
 */
package app.ui

import android.content.DialogInterface

class DismissAndNotifyListener(
    private val owner: AddressBookFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        owner.onDialogDismissed()
    }
}
