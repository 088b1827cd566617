/*
 * Dialog button handler that closes the dialog and then notifies the owning network fragment of
 * confirmation.
 */
package app.ui

import android.content.DialogInterface

class ConfirmClickListener(owner: NetworkFragment): DialogInterface.OnClickListener{
    val owner : NetworkFragment
    init{
        this.owner = owner
    }
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        owner.onDialogConfirmed()
    }

}
