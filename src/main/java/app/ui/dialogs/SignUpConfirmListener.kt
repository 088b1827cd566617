/*
 * Dialog button listener that dismisses the dialog first, then submits the captured sign-up form
 * model to the controller's signUp.
 */
package app.ui.dialogs

import android.content.DialogInterface
import com.lorvilia.mobikul.models.user.SignUpFormModel

class SignUpConfirmListener constructor(private val controller: SignUpController, private val model: SignUpFormModel) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                dialogInterface.dismiss()
        controller.signUp(model)
    }
}
