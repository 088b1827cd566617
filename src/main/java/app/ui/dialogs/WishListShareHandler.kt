/*
 * Validates a comma-separated list of e-mail addresses typed into the sharing screen and, when all
 * pass, sends the wish list share request. Each validation failure writes an error onto the email
 * input, shakes it and focuses it. The request runs on an IO thread, and its results arrive on the
 * main thread. Success shows the server message as a toast and closes the screen, a failed
 * response shows a dismiss-only alert, and a network error shows an alert offering Try again and
 * Dismiss. Alerts share the activity's mCustomDialog, so none is built while another is showing.
 */
package app.ui.dialogs

import android.util.Patterns
import android.widget.Toast
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.WishListSharingActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.network.ResponseObserver
import androidx.appcompat.app.AlertDialog
import unnamed.SessionDialogListener

/**
 * Validates the entered e-mail addresses and shares the wish list with them.
 */
class WishListShareHandler(@JvmField val activity: WishListSharingActivity) {
    fun submitShare() {
        // Starts true and any failed check turns it false; the request is sent only if it stays
        // true.
        var isAllFieldsVerified = true
        val context = activity
        // A blank field fails here, but it also reaches the split below: the single empty part
        // fails the address pattern, so the final error text is the "enter a valid" one.
        if (context.contentViewBinding.formData.query.isBlank()) {
            context.contentViewBinding.email.error = StringBuilder()
                .append(context.getString(R.string.email)).append(" ").append(context
                .getString(R.string.is_required))
                .toString()
            ViewUtils.shakeView(context, context.contentViewBinding.email)
            context.contentViewBinding.email.requestFocus()
            isAllFieldsVerified = false
        } else {
            // Both calls clear any error left from an earlier attempt.
            context.contentViewBinding.email.isErrorEnabled = false
            context.contentViewBinding.email.error = null
        }
        val email = context.contentViewBinding.formData.query.split(",")
        for (emailId in email) {
            if (!Patterns.EMAIL_ADDRESS.matcher(emailId.trim()).matches()) {
                context.contentViewBinding.email.error = StringBuilder()
                    .append(context.getString(R.string.enter_a_valid))
                    .append(" ")
                    .append(context.getString(R.string.email))
                    .toString()
                ViewUtils.shakeView(context, context.contentViewBinding.email)
                context.contentViewBinding.email.requestFocus()
                isAllFieldsVerified = false
                // Only the first bad address is reported.
                break
            }
        }
        if (isAllFieldsVerified) {
            context.contentViewBinding.setLoading(true)
            // Sends the customer token, the store id, the comma-separated text exactly as typed
            // (not the trimmed parts) and the form's sortOrder field.
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .shareWishList(SessionUtils
                    .getCustomerToken(
                        context),
                    SessionUtils.getStoreId(
                        context),
                    context.contentViewBinding.formData.query,
                    context.contentViewBinding.formData.sortOrder)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    // Loading is cleared first on both the response and error paths.
                    public override fun onNext(shareWishListResponseModel: BaseModel) {
                        super.onNext(shareWishListResponseModel)
                        activity.contentViewBinding.setLoading(false)
                        if (shareWishListResponseModel.success) {
                            var feedback = shareWishListResponseModel.message
                            if (feedback.isNotEmpty()) {
                                // Cancels any earlier toast so the new message replaces it instead
                                // of queueing behind it.
                                if (activity.mToast != null) {
                                    activity.mToast!!.cancel()
                                }
                                activity.mToast = Toast.makeText(activity, feedback, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                            // The screen closes on success even when the message is empty and no
                            // toast appears.
                            activity.finish()
                        } else {
                            val title = activity.getString(R.string.error)
                            val message = shareWishListResponseModel.message
                            val positiveText = activity.getString(R.string.dismiss)
                            val positiveListener = DialogDismissListener

                            if (title != null && message != null && (activity.mCustomDialog == null
                                        || !activity.mCustomDialog!!.isShowing)) {
                                val builder =
                                    AlertDialog.Builder(
                                        activity,
                                        R.style.AlertDialogTheme)
                                builder.setTitle(title)
                                builder.setMessage(message)
                                // Non-cancelable, so the alert closes only through its button.
                                builder.setCancelable(false)

                                if (positiveText != null) {
                                    builder.setPositiveButton(positiveText, positiveListener)
                                } else {
                                    builder.setPositiveButton(activity.resources.getString(R.string.ok),
                                        DismissListener.instance)
                                }
                                activity.mCustomDialog = builder.create()
                                activity.mCustomDialog?.show()
                            }
                        }
                    }

                    public override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.contentViewBinding.setLoading(false)
                        val title: String? = activity.getString(R.string.error)
                        val message: String? = NetworkErrorHelper.getErrorMessage(activity, e)
                        val positiveText = activity.getString(R.string.try_again)
                        // Both buttons use a SessionDialogListener bound to this handler, with 0
                        // for the positive button and 1 for the negative button.
                        val positiveListener =
                            SessionDialogListener(0, this@WishListShareHandler)
                        val negativeText = activity.getString(R.string.dismiss)
                        val negativeListener =
                            SessionDialogListener(1, this@WishListShareHandler)

                        if (title != null && message != null && (activity.mCustomDialog == null
                                    || !activity.mCustomDialog!!.isShowing)) {
                            val builder =
                                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            builder.setCancelable(false)

                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, positiveListener)
                            } else {
                                builder.setPositiveButton(activity.resources.getString(R.string.ok),
                                    DismissListener.instance)
                            }
                            // Unlike the response-failure alert, this one adds a second button.
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener)
                            }
                            // Storing it in mCustomDialog lets the isShowing check above block a
                            // second alert.
                            activity.mCustomDialog = builder.create()
                            activity.mCustomDialog?.show()
                        }
                    }
                })
        }
    }
}
