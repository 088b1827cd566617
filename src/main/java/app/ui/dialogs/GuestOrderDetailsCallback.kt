/*
 * Handles the guest order lookup response for an orders screen. On success it opens the order
 * details screen for the order number typed into the form and closes the current screen. On a
 * failed response or a network error it shows an error alert that cannot be cancelled. The alert
 * is stored in the activity's mCustomDialog, and a new one is built only when that field is empty
 * or not showing, so repeated failures do not stack dialogs.
 */
package app.ui.dialogs

import android.content.Context
import android.content.Intent
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.model.address.AddressFormOptions
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import androidx.appcompat.app.AlertDialog

class GuestOrderDetailsCallback(val presenter: OrdersActivityHolder, context: Context,
    isProgress: Boolean) :
    ResponseObserver<AddressFormOptions>(context, isProgress) {
    override fun onNext(guestOrderDetailsResponse: AddressFormOptions) {
        super.onNext(guestOrderDetailsResponse)
        // Loading is turned off before branching so the spinner stops whatever the outcome.
        presenter.mContext.mContentViewBinding.setLoading(false)
        if (guestOrderDetailsResponse.success) {
            val intent = Intent(presenter.mContext, OrderDetailsActivity::class.java)
            // The order id is read from the input field rather than from the response, and the
            // non-null assertion throws if that field's text is null.
            intent.putExtra("incrementId",
                presenter.mContext.mContentViewBinding.orderId.text!!.toString())
            presenter.mContext.startActivity(intent)
            // Finishing removes the lookup screen, so pressing Back from the details screen does
            // not return to it.
            presenter.mContext.finish()
        } else {
            val title = presenter.mContext.getString(R.string.error)
            val message = guestOrderDetailsResponse.message
            val positiveText = presenter.mContext.getString(R.string.ok)
            val positiveListener = OkClickListener

            // Skipped entirely when an earlier dialog is still on screen.
            if (title != null && message != null && (presenter.mContext.mCustomDialog == null
                        || !presenter.mContext.mCustomDialog!!.isShowing)) {
                val builder =
                    AlertDialog.Builder(
                        presenter.mContext,
                        R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                // Not cancelable, so the user must press the button to close it.
                builder.setCancelable(false)
                if (positiveText != null) {
                    builder.setPositiveButton(positiveText, positiveListener)
                } else {
                    builder.setPositiveButton(presenter.mContext.resources.getString(R.string.ok),
                        DismissListener.instance)
                }
                // Kept in mCustomDialog so the next failure can see it is showing.
                presenter.mContext.mCustomDialog = builder.create()
                presenter.mContext.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)

        val title: String? = presenter.mContext.getString(R.string.error)
        // Turns the throwable into user-facing text through the shared helper.
        val message: String? = NetworkErrorHelper.getErrorMessage(presenter.mContext, e)
        val positiveText = presenter.mContext.getString(R.string.ok)
        val positiveListener = DismissDialogListener5

        if (title != null && message != null && (presenter.mContext.mCustomDialog == null
                    || !presenter.mContext.mCustomDialog!!.isShowing)) {
            val builder =
                AlertDialog.Builder(
                    presenter.mContext,
                    R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener)
            } else {
                builder.setPositiveButton(presenter.mContext.resources.getString(R.string.ok),
                    DismissListener.instance)
            }
            presenter.mContext.mCustomDialog = builder.create()
            presenter.mContext.mCustomDialog?.show()
        }
    }
}
