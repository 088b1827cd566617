/*
 * Handles the response to a cart update made from the product details screen. onNext clears the
 * binding's loading flag and toasts any non-empty message. It then passes the returned cart count
 * to the fragment whether or not the update succeeded. onError clears loading and toasts the
 * something_went_wrong string.
 */
package app.ui.dialogs

import android.content.Context
import android.widget.Toast
import app.network.ResponseObserver
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.checkout.AddToCartResponseModel

class CartUpdateSubscriber(
    context: Context,
    showProgress: Boolean,
    val controller: ProductDetailsPresenter
) : ResponseObserver<AddToCartResponseModel>(
    context, showProgress
) {

    override fun onNext(model: AddToCartResponseModel) {
        super.onNext(model)
        controller.productFragment.contentViewBinding.loading = false
        if (model.message.isNotEmpty()) {

            (context as BaseActivity).apply {
                mToast?.cancel()
                AlertUtils.makeToast(context, model.message, Toast.LENGTH_LONG, this)!!.show()
            }
        }
        // This runs outside the success check, so even a failed response's cartCount is pushed to
        // the fragment's badge.
        controller.productFragment.updateCartCount(model.cartCount)
        if (model.success) {
        } else {
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Loading is cleared before the toast, so the spinner stops even when the string is empty
        // and no toast appears.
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
