/*
 * Sends one delivery boy review through the API and reacts on the main thread to the answer.
 * submitReview turns the fragment's loading state on, reads store id, customer token and currency
 * code from the session, and subscribes a ResponseObserver whose callbacks turn loading off again.
 * A success refreshes the order details screen and closes the fragment. A refusal or a failed call
 * shows a non-cancelable alert stored in the activity's mCustomDialog, whose buttons route back
 * here through ReviewSubmitCancelListener or RetryReviewListener.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.DeviceUtils
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.delivery.DeliveryConfig
import app.network.ResponseObserver
import app.ui.DeliveryBoyAssignDialog
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Sends a delivery boy review and reports the result with a toast or a dialog.
class DeliveryBoyReviewSubmitter(
    val fragment: DeliveryBoyAssignDialog,
    val deliveryBoyId: String,
    val orderId: String
) {
    /**
     * The config supplies nickname, title, comment and rating; the retry path passes the binding's
     * data again, so a retried review carries whatever that data holds at that moment.
     */
    fun submitReview(config: DeliveryConfig) {
        fragment.mContentViewBinding.setLoading(true)

        // The request runs on the io scheduler and its callbacks on the main thread, which the
        // binding, toast and dialog calls below need; fragment.context!! throws if the fragment is
        // detached when this is called.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .saveDeliveryboyReview(
                DeviceUtils.SessionUtils.getStoreId(fragment.context!!),
                DeviceUtils.SessionUtils.getCustomerToken(fragment.context!!),
                DeviceUtils.SessionUtils.getCurrencyCode(fragment.context!!),
                deliveryBoyId,
                orderId,
                config.nickName, config.title, config.comment, config.rating)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(fragment.context!!, true) {
                override fun onNext(model: BaseModel) {
                    super.onNext(model)
                    fragment.mContentViewBinding.setLoading(false)
                    // On success the fragment closes whether or not a toast was shown, and the
                    // order behind it is read again to show the delivery boy's new rating.
                    if (model.success) {
                        (fragment.activity as? OrderDetailsActivity)?.refresh()
                        // Context is checked again because the fragment may have been detached
                        // while the request was in flight; a null or empty message skips only the
                        // toast.
                        if (fragment.context != null && !model.message.isNullOrEmpty()) {
                            val mActivity = fragment.context as BaseActivity
                            // Cancelling the activity's previous toast keeps toasts from queueing
                            // behind each other.
                            if (mActivity.mToast != null) mActivity.mToast!!.cancel()
                            mActivity.mToast = Toast.makeText(fragment.context, model.message!!, Toast.LENGTH_LONG)
                            mActivity.mToast!!.show()
                        }
                        fragment.dismiss()
                    } else {
                        // A refused review leaves the fragment open behind an error alert whose OK
                        // button closes it through ReviewSubmitCancelListener; with a null message
                        // no alert appears and the fragment stays open with loading off.
                        val mActivity = fragment.activity as BaseActivity
                        val title = fragment.getString(R.string.error)
                        val message = model.message
                        val positiveText = fragment.getString(R.string.ok)
                        val cancelListener: DialogInterface.OnClickListener = ReviewSubmitCancelListener(this@DeliveryBoyReviewSubmitter)
                        if (title != null && message != null) {
                            // The activity keeps one custom dialog at a time, so if one is already
                            // showing this alert is dropped.
                            if (mActivity.mCustomDialog == null || !mActivity.mCustomDialog!!.isShowing) {
                                val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                builder.setTitle(title)
                                builder.setMessage(message)
                                // Not cancelable, so the alert only goes away through its button.
                                builder.setCancelable(false)
                                if (positiveText != null) {
                                    builder.setPositiveButton(positiveText, cancelListener)
                                } else {
                                    builder.setPositiveButton(mActivity.getResources().getString(R.string.ok), DismissListener.instance)
                                }
                                mActivity.mCustomDialog = builder.create()
                                mActivity.mCustomDialog?.show()
                            }
                        }
                    }
                }

                // A failed call offers Try again, which dismisses the alert and calls submitReview
                // with the binding's data, and Close, which dismisses only the alert and leaves
                // the review fragment open.
                override fun onError(e1: Throwable) {
                    super.onError(e1)
                    fragment.mContentViewBinding.setLoading(false)
                    // fragment.activity!! throws if the fragment is detached by the time the error
                    // arrives.
                    val mActivity = fragment.activity!! as BaseActivity
                    val title = fragment.getString(R.string.oops)
                    val message = NetworkErrorHelper.getErrorMessage(fragment.context, e1)
                    val positiveText = fragment.getString(R.string.try_again)
                    val cancelListener: DialogInterface.OnClickListener = RetryReviewListener(this@DeliveryBoyReviewSubmitter)
                    val negativeText = fragment.getString(R.string.close)
                    val negativeListener: DialogInterface.OnClickListener = DismissConfirmListener.INSTANCE
                    if (title != null && message != null) {
                        if (mActivity.mCustomDialog == null || !mActivity.mCustomDialog!!.isShowing) {
                            val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            builder.setCancelable(false)
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, cancelListener)
                            } else {
                                builder.setPositiveButton(mActivity.getResources().getString(R.string.ok), DismissListener.instance)
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener)
                            }
                            mActivity.mCustomDialog = builder.create()
                            mActivity.mCustomDialog?.show()
                        }
                    }
                }
            })
    }
}
