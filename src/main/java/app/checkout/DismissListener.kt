/*
 * One shared dialog button listener that dismisses the dialog, whichever of its buttons was
 * clicked.
 */
package app.checkout

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
    /** Callers also reach it as DismissListener.instance. */
    @JvmStatic
    val instance get() = this

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss();
    }
}
