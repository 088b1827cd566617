package app.ui.dialogs

import android.content.DialogInterface
import app.model.address.AddressFormModel

// Dismisses the dialog and passes the item on to the callback.
class ItemRemoveClickListener(
    private val callback: AddressClickHandler,
    private val item: AddressFormModel
) : DialogInterface.OnClickListener {
    /**
     * The dialog is closed first, then the item goes to the callback.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        callback.onAddressClick(item)
    }
}
