/*
 * When a dialog button is clicked, this closes the dialog first and then passes the stored account
 * info model to the controller's updateAccountInfo.
 */
package app.ui.dialogs

import android.content.DialogInterface
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel

class AccountInfoClickListener(
    private val controller: AccountController,
    private val model: AccountInfoResponseModel
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        controller.updateAccountInfo(model)
    }
}
