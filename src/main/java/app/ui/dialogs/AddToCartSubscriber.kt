/*
 * Handles the add-to-cart response for the product details screen and, when buy-now was requested,
 * decides whether the user goes on to checkout. onNext first clears the binding's loading flag. On
 * success it updates the cart badge, toasts the server message and stores a nonzero quote id. It
 * then either warns a guest that they must log in or opens CheckoutActivity. On failure a
 * "customerNotExist" error opens a login dialog, and any other non-empty message becomes a toast.
 * onError clears loading and shows a generic toast. The context must be a BaseActivity, because
 * every branch casts it.
 */
package app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.DeviceUtils
import app.checkout.DismissListener
import app.checkout.ViewUtils
import app.network.ResponseObserver
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.AddToCartResponseModel

/**
 * checkoutRequested chooses between a plain add (false) and buy-now (true). Only the latter
 * reaches the guest checks and the CheckoutActivity launch.
 */
class AddToCartSubscriber(
    context: Context,
    showProgress: Boolean,
    val controller: ProductDetailsPresenter,
    private val checkoutRequested: Boolean
) : ResponseObserver<AddToCartResponseModel>(context, showProgress) {

    override fun onNext(model: AddToCartResponseModel) {
        super.onNext(model)

        // Loading is cleared before any branch, so the spinner stops on every path, including the
        // early return when a dialog is already showing.
        controller.productFragment.contentViewBinding.loading = false
        if (model.success) {
            (context as BaseActivity).updateCartCount(model.cartCount)
            val productId = controller.productFragment.contentViewBinding.productDetails.id
            val productName = controller.productFragment.contentViewBinding.productDetails.name
            val productQty = controller.productFragment.contentViewBinding.productDetails.qty
            val productParamsJson = controller.productParamsJSON
            val responseMsg = model.message
            if (responseMsg.isNotEmpty()) {

                (context as BaseActivity).apply {
                    // Any toast the activity still holds is cancelled first, so this message does
                    // not wait behind an older one.
                    mToast?.cancel()
                    AlertUtils.makeToast(context, responseMsg, Toast.LENGTH_LONG, this)!!.show()
                }

            }

            // A quote id of 0 means none was returned, so the stored id is left as it was. For
            // example, 0 keeps the old id and 57 replaces it.
            if (model.quoteId != 0) {
                DeviceUtils.SessionUtils.setQuoteId(context, model.quoteId)
            }
            // Shows login_to_checkout when checkout was requested by a guest and the product does
            // not allow a guest's checkout.
            if (checkoutRequested && DeviceUtils.SessionUtils.isGuest(context) && !controller.productFragment.contentViewBinding.productDetails.isCheckoutAllowed) {
                // The guest checks come before the plain buy-now branch, so a blocked guest stays
                // on the page with the item added but never reaches checkout.
                val message = controller.productFragment.resources.getString(R.string.login_to_checkout)
                if (message.isNotEmpty()) {

                    (context as BaseActivity).apply {
                        mToast?.cancel()
                        AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, this)!!.show()
                    }
                }

            } else if (checkoutRequested && DeviceUtils.SessionUtils.isGuest(context) && controller.productFragment.contentViewBinding.productDetails.typeId == "downloadable" && !controller.productFragment.contentViewBinding.productDetails.canGuestCheckoutDownloadable) {
                // Same toast for a "downloadable" product that a guest cannot check out.
                val message = controller.productFragment.resources.getString(R.string.login_to_checkout)
                if (message.isNotEmpty()) {

                    (context as BaseActivity).apply {
                        mToast?.cancel()
                        AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, this)!!.show()
                    }
                }

            } else if (checkoutRequested) {
                // Buy now goes on to the checkout of the cart the product is now in.
                context.startActivity(Intent(context, CheckoutActivity::class.java).putExtra("isVirtualCart", model.isVirtual))
            }
        } else {
            // The branches are tested in order. A "customerNotExist" error therefore always gets
            // the dialog, even when its message is non-empty and would otherwise have been
            // toasted.
            when {
                model.otherError == "customerNotExist" -> {
                    (context as BaseActivity).apply {
                        val title = controller.productFragment.getString(R.string.error)
                        val message = model.message
                        val buttonTxtIfContentPage = controller.productFragment.getString(R.string.ok)

                        // This button closes the dialog and then sends the user to login, because
                        // the server no longer recognises the customer.
                        val action = DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            ViewUtils.LoginNavigator.openLogin(context)
                        }

                        if (title != null && message != null) {
                            if (mCustomDialog != null && mCustomDialog!!.isShowing) {
                                // This returns from onNext itself, so no second dialog is stacked
                                // over one the activity already shows.
                                return
                            }

                            // setCancelable(false) stops back presses and outside taps from
                            // closing the dialog, so the user has to press its button.
                            val builder = if (buttonTxtIfContentPage != null)
                                AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(title)
                                    .setMessage(message)
                                    .setPositiveButton(buttonTxtIfContentPage, action)
                                    .setCancelable(false)

                            else
                                AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(title)
                                    .setMessage(message)
                                    .setPositiveButton(resources.getString(R.string.ok), DismissListener.instance)
                                    .setCancelable(false)

                            // The dialog is built through AlertUtils.createDialog with this
                            // activity and shown only if that returns non-null.
                            val myDialog = builder?.let { AlertUtils.createDialog(it, this) }
                            myDialog?.show()
                        }
                    }
                }
                // A failure with an empty message and no known error code falls to the else branch
                // and shows nothing.
                model.message.isNotEmpty() -> {
                    (context as BaseActivity).apply {
                        mToast?.cancel()
                        AlertUtils.makeToast(context, model.message, Toast.LENGTH_LONG, this)!!.show()
                    }
                }
                else -> return
            }
        }
    }

    /**
     * A transport or parsing failure has no server message, so the string resource
     * something_went_wrong is toasted instead.
     */
    override fun onError(e: Throwable) {
        super.onError(e)

        controller.productFragment.contentViewBinding.loading = false
        val message = controller.productFragment.resources.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {

            (context as BaseActivity).apply {
                mToast?.cancel()
                AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, this)!!.show()
            }
        }

    }
}
