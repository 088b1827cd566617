/*
 * Handles the server's reply to a review submission for the product-review fragment held by a
 * ReviewFragmentHolder. Both callbacks first pass the event to the ResponseObserver base class and
 * then turn the fragment's loading state off. A successful reply shows a toast with its message,
 * resets every rating form to zero and reloads the reviews. A reply marked unsuccessful, or a
 * thrown error, shows a dialog that cannot be cancelled and is stored in the activity's
 * mCustomDialog; that dialog is skipped if one is already showing.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

// Observes the review submission response.
class ReviewSubmitObserver(
    private val holder: ReviewFragmentHolder,
    context: Context,
    showLoader: Boolean
) :
    ResponseObserver<BaseModel>(context, showLoader) {
    override fun onNext(saveReviewResponseModel: BaseModel) {
        super.onNext(saveReviewResponseModel)
        holder.mFragmentContext.viewModel().setLoading(false)
        if (saveReviewResponseModel.success) {
            // The double-bang throws if the fragment is no longer attached to an activity when the
            // reply arrives.
            val context = holder.mFragmentContext.context!!
            val message = saveReviewResponseModel.message
            // An empty server message shows no toast, but the forms are still reset and the
            // reviews reloaded.
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            // Each rating is set to 0f, so after a review is posted, for example, a form holding
            // 4.5 starts again at 0 before the list reloads.
            for (ratingForm in holder.mFragmentContext.ratingForms) {
                ratingForm.ratingValue = 0f
            }
            holder.mFragmentContext.loadReviews(false, false)
        } else {
            val activity = holder.mFragmentContext.context as BaseActivity
            val title: String? = holder.mFragmentContext.getString(R.string.error)
            // In this branch the server's own message is the dialog text, not a local string.
            val message: String? = saveReviewResponseModel.message
            val positiveText: String? = holder.mFragmentContext.getString(R.string.ok)
            if (title != null && message != null) {
                // don't stack a second dialog over one that is already showing
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                    return
                }
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle(title).setMessage(message).setCancelable(false)
                if (positiveText != null) {
                    // The OK button only closes the dialog, so the ratings are kept and the user
                    // can submit again.
                    builder.setPositiveButton(positiveText, DismissListenerE)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissListener)
                }
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        holder.mFragmentContext.viewModel().setLoading(false)
       val context = holder.mFragmentContext.context as BaseActivity
        val title: String? = holder.mFragmentContext.getString(R.string.error)
        // If the helper returns null for this error, no dialog is shown, and the user is told only
        // what the base class does.
        val message: String? = NetworkErrorHelper.getErrorMessage(holder.mFragmentContext.context, e)
        val positiveText: String? = holder.mFragmentContext.getString(R.string.ok)
        if (title != null && message != null) {
            // don't stack a second dialog over one that is already showing
            if (context.mCustomDialog != null && context.mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            builder.setTitle(title).setMessage(message).setCancelable(false)
            if (positiveText != null) {
                // Closing this dialog has no other effect, so the entered ratings stay as they
                // were.
                builder.setPositiveButton(positiveText, DismissListenerD)
            } else {
                builder.setPositiveButton(context.resources.getString(R.string.ok), DismissListener)
            }
            context.mCustomDialog = builder.create()
            context.mCustomDialog?.show()
        }
    }
}
