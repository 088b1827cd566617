/*
 * Retry handler: dismisses the dialog, then has the fragment request its account info again.
 */
package app.ui

import android.content.DialogInterface

class FragmentRefreshListener(val owner: AccountInfoFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        owner.loadAccountInfo()
    }
}
