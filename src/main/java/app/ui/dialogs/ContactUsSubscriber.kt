/*
 * Observes the contact-us request for HomeActivityHolder. Both outcomes hide the progress view and
 * toast a message: the server's message on a reply, or one derived from the throwable on an error.
 * Only a successful reply clears msg2 and presses back.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import app.checkout.NetworkErrorHelper
import app.network.ResponseObserver
import app.util.AlertUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * Ends the contact-us submission: shows the server's answer, and once the message is sent clears
 * the comment and goes back.
 */
class ContactUsSubscriber(context: Context, lockTouch: Boolean, val handler: HomeActivityHolder) : ResponseObserver<BaseModel>(context, lockTouch) {

    override fun onNext(value: BaseModel) {
        super.onNext(value)
        handler.mContext.mContentViewBinding.setShowProgress(false)
        showToast(value.message)
        if (value.success) {
            handler.mContext.mContentViewBinding.msg2.setText("")
            handler.activity.onBackPressed()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.mContext.mContentViewBinding.setShowProgress(false)
        showToast(NetworkErrorHelper.getErrorMessage(context, e))
    }

    private fun showToast(message: String?) {
        // Null or empty messages show no toast. A network error can therefore pass silently if
        // NetworkErrorHelper returns nothing.
        if (message.isNullOrEmpty()) return
        val activity = context as BaseActivity
        AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, activity)?.show()
    }
}
