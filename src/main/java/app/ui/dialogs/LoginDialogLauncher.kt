/*
 * Shows an AddAddressDialog or a ConfirmDialog through the login activity's support fragment
 * manager. Each call creates a new dialog, which has a null tag because a fragment gets no tag
 * before it is added.
 */
package app.ui.dialogs

import app.ui.AddAddressDialog
import app.ui.ConfirmDialog
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class LoginDialogLauncher(var activity: LoginAndSignUpActivity) {
    fun showDialogOne() {
        val dialog = AddAddressDialog()

        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
    fun showDialogTwo() {
        val dialog = ConfirmDialog()

        dialog.show(activity.supportFragmentManager, dialog.tag)
    }

}
