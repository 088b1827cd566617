/*
 * Handles the reply to a forgot-password request made from ForgotPasswordDialog, reached through
 * ForgotPasswordHolder. Both outcomes call setEnabled(false) on the dialog's content binding. Both
 * outcomes also show a long toast on the hosting BaseActivity, replacing any toast that activity
 * still shows. A successful reply dismisses the dialog, while an unsuccessful reply or an error
 * leaves it open.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class ForgotPasswordObserver(
    val owner: ForgotPasswordHolder,
    context: Context,
    showLoader: Boolean
) : ResponseObserver<BaseModel>(context, showLoader) {
    
    override fun onNext(model: BaseModel) {
        super.onNext(model)
        owner.dialogFragment.contentViewBinding.setEnabled(false)
        // The dialog must still be attached when the reply arrives, and its context must be a
        // BaseActivity.
        val context = owner.dialogFragment.context!!
        val msg = model.message
        if (msg.isNotEmpty()) {
            // Replace any toast that is still showing
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
        if (model.success)
            owner.dialogFragment.dismiss()
    }
    
    override fun onError(e: Throwable) {
        super.onError(e)
        owner.dialogFragment.contentViewBinding.setEnabled(false)
        val context = owner.dialogFragment.context!!
        // Errors show a fixed string resource rather than the exception text.
        val msg =
            owner.dialogFragment.getString(R.string.something_went_wrong)
        if (msg.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }
    
}
