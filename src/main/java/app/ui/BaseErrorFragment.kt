/*
 * Base fragment that ties resource release to view teardown and turns a "customerNotExist" API
 * error into a non-cancelable alert whose OK button logs the user out. Subclasses supply
 * releaseResources; any other otherError value is ignored here, so callers must handle it
 * themselves.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.checkout.DismissListener
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * Base fragment that handles common API errors.
 *
 * When the customer no longer exists an error dialog is shown that logs the user out.
 *
 */

abstract class BaseErrorFragment  : Fragment() {
    var title: String = ""
    abstract fun releaseResources()

    /**
     * releaseResources runs after the superclass teardown each time the view is destroyed, which
     * can happen several times while the fragment itself lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }


    open fun showError(error: Any?)
    {
        // The cast throws if error is null or not a BaseModel, so callers must pass a response
        // model.
        val baseResponseModel = error as BaseModel
        when(baseResponseModel.otherError)
        {
            "customerNotExist" ->
            {
                val currentActivity: BaseActivity? = context as BaseActivity?
                val title: String? = this.getString(R.string.error)
                val message: String? = baseResponseModel.message
                val positiveButtonText: String? = this.getString(R.string.ok)
                val listener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Context is read again at click time because the fragment may have been
                    // detached since the dialog appeared, and then logout is skipped.
                    val context = this@BaseErrorFragment.context
                    if (context != null) {
                        ViewUtils.helpers.logout(context)
                    }
                }
                if ((currentActivity != null) && (title != null) && (message != null)) {

                    // Nothing is shown while the activity's mCustomDialog is visible, so the user
                    // never gets two stacked alerts.
                    if (currentActivity.mCustomDialog == null || !currentActivity.mCustomDialog!!.isShowing) {
                        val builder = AlertDialog.Builder(currentActivity, R.style.AlertDialogTheme)
                        val params: AlertDialog.Builder = builder
                        params.setTitle(title)
                        params.setMessage(message)
                        params.setCancelable(false)
                        if (positiveButtonText != null) {
                            params.setPositiveButton(positiveButtonText, listener)
                        } else {
                            builder.setPositiveButton(currentActivity.resources.getString(R.string.ok), DismissListener.instance)
                        }
                        val dialog = AlertUtils.createDialog(builder, currentActivity)
                        dialog?.show()
                    }
                }

            }


        }
    }

    fun openScreen(screenId: Int)
    {
        // Does nothing when the fragment is detached; otherwise forwards screenId to the hosting
        // activity's updateCartCount.
        context?.run {
            (this as BaseActivity).updateCartCount(screenId)
        }
    }



}
