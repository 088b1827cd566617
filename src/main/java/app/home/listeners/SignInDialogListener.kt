/*
 * Dismisses the dialog and opens the application's login screen for a result with request code
 * 1001, so the outcome comes back to the address activity under that code.
 */
package app.home.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class SignInDialogListener(
    private val mActivity: AddEditAddressActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        val intent = (mActivity.application as MobikulApplication).getLoginIntent(mActivity)
        mActivity.startActivityForResult(intent, 1001)
    }
}
