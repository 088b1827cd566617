/*
 * The two constructors fill either the delivery-boy fields or the order's incrementId, and leave
 * the others empty or null. Reorder first asks for confirmation in the host's single mCustomDialog
 * slot. Its Yes button goes to CallbackClickListener with this controller, and onCallback then
 * posts the reorder and updates the cart badge.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.network.ResponseObserver
import app.ui.DeliveryBoysFragment
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The actions of an order's details: on a delivery boy's row (with the fragment that lists them and
 * the list's type) and on the ordered items, where reorder asks first and then puts the order's
 * products in the cart again.
 */
class AddressDialogController private constructor(
    private val context: Context,
    private val deliveryBoysFragment: DeliveryBoysFragment?,
    val type: String,
    private val incrementId: String
) {

    /**
     * The delivery-boy form leaves incrementId empty.
     */
    constructor(fragment: DeliveryBoysFragment, type: String) : this(fragment.requireContext(), fragment, type, "")

    /**
     * The order form leaves the fragment null, so reading fragment on such an object throws
     * through the !! below.
     */
    constructor(context: Context, incrementId: String) : this(context, null, "", incrementId)

    /**
     * Only objects built from a DeliveryBoysFragment can use this getter.
     */
    val fragment: DeliveryBoysFragment
        get() = deliveryBoysFragment!!

    private val host: BaseActivity
        get() = context as BaseActivity

    fun onReorderClick() {
        // Tapping again while any dialog is showing does nothing.
        if (host.mCustomDialog?.isShowing == true) {
            return
        }
        host.mCustomDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(context.getString(R.string.order_x, incrementId))
            .setMessage(R.string.add_to_cart)
            .setPositiveButton(R.string.yes, CallbackClickListener(this))
            .setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        host.mCustomDialog?.show()
    }

    /** The customer confirmed the reorder. */
    fun onCallback() {
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .reorder(SessionUtils.getCustomerToken(context), SessionUtils.getStoreId(context), incrementId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(context, true) {
                override fun onNext(value: BaseModel) {
                    super.onNext(value)
                    if (value.success) {
                        // The cart badge changes only on success, but the server's message is
                        // toasted either way.
                        host.updateCartCount(value.cartCount)
                    }
                    showToast(value.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // When the helper finds no message, the generic something_went_wrong text is
                    // shown.
                    showToast(NetworkErrorHelper.getErrorMessage(context, e) ?: context.getString(R.string.something_went_wrong))
                }
            })
    }

    private fun showToast(message: String) {
        AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, host)?.show()
    }
}
