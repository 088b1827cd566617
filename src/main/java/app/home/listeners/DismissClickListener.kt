/*
 * Stateless dialog button handler whose only action is dismissing the clicked dialog.
 */
package app.home.listeners

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
