/*
 * On any button click, it dismisses the dialog, sets the ConfirmDialog's resultLiveData to true,
 * then calls onConfirmed.
 */
package app.ui

import android.content.DialogInterface

class ConfirmDialogListener(private val dialog: ConfirmDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        dialog.resultLiveData.value = true
        dialog.onConfirmed()
    }
}
