/*
 * Handles the add-to-wishlist response for the product details screen and keeps the on-screen
 * state and the product cache in step with it. onNext clears the presenter's isLoading flag. On
 * success it marks the product as wishlisted, selects the wishlist animation view, records the
 * returned item id and toasts any message. It then rewrites the cached product JSON. On failure it
 * rewinds the wishlist animation and, only for "customerNotExist", shows a login dialog. onError
 * rewinds the animation silently.
 */
package app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.DeviceUtils
import app.checkout.DismissListener
import app.checkout.ViewUtils
import app.network.ResponseObserver
import app.util.AlertUtils
import com.cartpk.android1.R
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel

class AddToWishListSubscriber(context: Context, showProgress: Boolean, val controller: ProductDetailsPresenter)
    : ResponseObserver<AddToWishListResponseModel>(context, showProgress) {
    override fun onNext(model: AddToWishListResponseModel) {
        super.onNext(model)
        // The flag lives on the presenter here, not on the binding as in the cart subscribers, and
        // it is cleared before branching so it resets on every outcome.
        controller.isLoading = false

        if (model.success) {
            val productId = controller.productFragment.contentViewBinding.productDetails.id
            val productName = controller.productFragment.contentViewBinding.productDetails.name
            val productQty = controller.productFragment.contentViewBinding.productDetails.qty
            val productParamsJson = controller.productParamsJSON

            // These updates to productDetails must come before the cache write below, because the
            // cache stores a serialized copy of this object.
            controller.productFragment.contentViewBinding.productDetails.inWishList = true
            controller.productFragment.contentViewBinding.wishlistAnimationView.isSelected = true
            // The server's item id is stored on the product so it is serialized into the cache
            // along with inWishList.
            controller.productFragment.contentViewBinding.productDetails.wishListItemId = model.itemId
            val responseMsg = model.message
            if (responseMsg.isNotEmpty()) {
                (context as BaseActivity).apply {
                    mToast?.cancel()
                    AlertUtils.makeToast(context, responseMsg, Toast.LENGTH_LONG, this)!!.show()
                }
            }
            // The cache entry for this customer, store and product id is replaced by the whole
            // productDetails as Gson JSON. A later read of that entry therefore already shows the
            // product as wishlisted.
            BaseActivity.productCache.updateProductData(
                DeviceUtils.SessionUtils.getCustomerId(context),
                DeviceUtils.SessionUtils.getStoreId(context),
                controller.productFragment.contentViewBinding.productDetails.id,
                Gson().toJson(controller.productFragment.contentViewBinding.productDetails)
            )
        } else {
            // The animation is stopped and its progress reset to 0, so the heart returns to its
            // starting frame when the add failed.
            with(controller.productFragment.contentViewBinding.wishlistAnimationView) {
                cancelAnimation()
                progress = 0f
            }

            when {
                // This when has no other branch, so any failure except "customerNotExist" shows no
                // message, only the reset animation.
                model.otherError == "customerNotExist" -> {
                    (context as BaseActivity).apply {
                        val title = controller.productFragment.getString(R.string.error)
                        val message = model.message
                        val buttonTxtIfContentPage = controller.productFragment.getString(R.string.ok)

                        val action = DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            ViewUtils.LoginNavigator.openLogin(context)
                        }

                        if (title != null && message != null) {
                            if (mCustomDialog != null && mCustomDialog!!.isShowing) {
                                // This leaves onNext if the activity's dialog is already visible,
                                // so repeated failures do not stack dialogs.
                                return
                            }

                            val builder = if (buttonTxtIfContentPage != null) {
                                AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(title)
                                    .setMessage(message)
                                    .setPositiveButton(buttonTxtIfContentPage, action)
                                    .setCancelable(false)

                            } else
                                AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(title)
                                    .setMessage(message)
                                    .setPositiveButton(resources.getString(R.string.ok), DismissListener.instance)
                                    .setCancelable(false)

                            // The dialog is non-cancelable, so only its button closes it. With the
                            // action listener, that button also opens login.
                            val myDialog = builder?.let { AlertUtils.createDialog(it, this) }
                            myDialog?.show()
                        }
                    }
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)

        // The error path only undoes loading and the animation and shows no toast, unlike the cart
        // subscribers.
        controller.isLoading = false
        /* resetting add to wishlist animation */
        controller.productFragment.contentViewBinding.wishlistAnimationView.cancelAnimation()
        controller.productFragment.contentViewBinding.wishlistAnimationView.progress = 0f
    }
}
