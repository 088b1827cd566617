/*
 * Implements a row's reorder in two steps. reorder shows a yes/no dialog titled with the
 * incrementId, and its positive button is wired to ActionDelegateListener. performAction sends the
 * reorder request, and retry simply calls it again. A success updates the cart badge from the
 * server's count and toasts the message. A refusal or a network error goes to showRetry, whose
 * "try again" button is wired to RetryClickListener. Both dialogs are stored in the host
 * activity's single mCustomDialog slot.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.network.ResponseObserver
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The actions of one row of the order list. Reorder asks first, then puts the order's products in
 * the cart and updates the cart badge; a failure offers to try again.
 */
class OrderActions(context: Context, orderId: String) : OrderListItemViewModel(context, orderId) {

    /**
     * Casts the context on every read, so the row must be built with a BaseActivity context or
     * every action throws ClassCastException.
     */
    private val host: BaseActivity
        get() = context as BaseActivity

    override fun reorder() {
        // While any dialog in the activity's slot is showing, a repeated tap does nothing.
        if (host.mCustomDialog?.isShowing == true) {
            return
        }
        host.mCustomDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(context.getString(R.string.order_x, incrementId))
            .setMessage(R.string.add_to_cart)
            .setPositiveButton(R.string.yes, ActionDelegateListener(this))
            .setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        host.mCustomDialog?.show()
    }

    fun performAction() {
        // Sends the row's incrementId together with the session's customer token and store id.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .reorder(SessionUtils.getCustomerToken(context), SessionUtils.getStoreId(context), incrementId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(context, true) {
                override fun onNext(value: BaseModel) {
                    super.onNext(value)
                    if (value.success) {
                        // The badge takes the count the server returns rather than adding to the
                        // old count.
                        host.updateCartCount(value.cartCount)
                        AlertUtils.makeToast(context, value.message, Toast.LENGTH_LONG, host)?.show()
                    } else {
                        showRetry(value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showRetry(NetworkErrorHelper.getErrorMessage(context, e))
                }
            })
    }

    fun retry() {
        performAction()
    }

    private fun showRetry(message: String?) {
        // If another dialog already occupies the slot, this error is dropped without being shown.
        if (host.mCustomDialog?.isShowing == true) {
            return
        }
        host.mCustomDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.try_again, RetryClickListener(this))
            .setNegativeButton(R.string.dismiss) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        host.mCustomDialog?.show()
    }
}
