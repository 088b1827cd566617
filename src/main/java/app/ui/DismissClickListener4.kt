/*
 * Shared stateless dialog button handler that only dismisses the dialog.
 */
package app.ui

import android.content.DialogInterface

object DismissClickListener4: DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
