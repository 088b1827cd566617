/*
 * A click listener that dismisses the host BaseActivity's mCustomDialog, the dialog DialogHelper
 * stores, and does nothing when none is showing.
 */
package app.checkout

import android.content.Context
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity

class CloseDialogListener (val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        if ((context as BaseActivity).mCustomDialog?.isShowing == true) {
            (context as BaseActivity).mCustomDialog?.dismiss();
        }
    }
}
