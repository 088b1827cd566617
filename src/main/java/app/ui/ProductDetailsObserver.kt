/*
 * Turns the product-details response into UI. On success it caches and shows the product; on
 * failure it shows either a toast or a blocking error dialog. onNext and onError both first clear
 * the host's loading flag and call flagTouchable on the activity, and only then branch. The error
 * dialog is kept in the activity's mCustomDialog and checked there, so a second one is not stacked
 * on top. A failed response uses ProductDetailsPageCloseListener on its buttons and a thrown error
 * uses ProductDetailsPageDialogListener, in each case with mode 0 on the try-again button and 1 on
 * the dismiss button.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import app.checkout.AppStore
import app.checkout.DismissListener
import unnamed.ProductDetailsPageCloseListener
import unnamed.ProductDetailsPageDialogListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import retrofit2.HttpException
import androidx.appcompat.app.AlertDialog

class ProductDetailsObserver(context: Context, z: Boolean, private val host: ProductAttributeHost) :
    ResponseObserver<ProductDetailsPageModel>(context, z) {

    override fun onNext(t: ProductDetailsPageModel) {
        super.onNext(t)
        host.initProductDependencies()
        host.binding.loading = false
        (host.activity as BaseActivity).flagTouchable()
        // The global refresh flag is cleared for every response, whether or not it succeeded.
        AppStore.isRefreshing = false
        if (t.success) {
            // The product is cached only when recently-viewed is enabled and a network connection
            // is active. The JSON is stored under the store id, currency code and product id.
            if (SessionUtils.isRecentlyViewedEnabled(context) &&
                ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true)
            ) {
                BaseActivity.productCache.addProductDetails(SessionUtils.getStoreId(context), SessionUtils.getCurrencyCode(context), t.id, Gson().toJson(t))
            }

            host.showProductDetails(t)
        } else {
            // A failure whose message is "disabled" gets no dialog: the user sees a long toast,
            // and the product is dropped from the cache.
            if (t.message == "disabled") {
                val activity = host.context
                if (activity != null) {
                    val message = host.getString(R.string.product_disabled)
                    if (message.isNotEmpty()) {
                        val baseActivity = activity as BaseActivity
                        // Cancelling the previous toast first stops toasts from queuing behind one
                        // another.
                        baseActivity.mToast?.cancel()
                        baseActivity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                        baseActivity.mToast!!.show()
                    }
                }
                // Removal runs even when the host has no context and no toast was shown.
                BaseActivity.productCache.removeProductDetails(host.productId)
            } else {
                val activity = host.context as BaseActivity?
                val title = host.getString(R.string.error)
                val message = t.message
                val positiveButtonText = host.getString(R.string.try_again)
                val positiveButtonListener = ProductDetailsPageCloseListener(0, host)
                val negativeButtonText = host.getString(R.string.dismiss)
                val negativeButtonListener = ProductDetailsPageCloseListener(1, host)
                // The dialog is built only when the activity, title and message are all non-null,
                // so a null server message produces no dialog.
                if (activity != null && title != null && message != null) {
                    // Skip if an error dialog is already on screen
                    if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    // The dialog cannot be cancelled, so the user has to press one of its buttons.
                    builder.setCancelable(false)
                    if (positiveButtonText != null) {
                        builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                    } else {
                        // The OK button with DismissListener is used only when the try-again
                        // string is null.
                        builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissListener)
                    }
                    if (negativeButtonText != null) {
                        builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                    }
                    activity.mCustomDialog = builder.create()
                    activity.mCustomDialog?.show()
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        host.initProductDependencies()
        host.binding.loading = false
        (host.activity as BaseActivity).flagTouchable()

        // The !! throws if the host has no context, so onError expects the host to still be
        // attached.
        val networkAvailable = host.context?.run {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
        }!!

        // When product details are already shown, being offline or getting an HTTP 304 shows no
        // dialog, and the existing content stays on screen.
        if ((!networkAvailable || (e is HttpException && e.code() == 304)) && host.binding.productDetails != null) return

        val activity = host.context as BaseActivity?
        val title = host.getString(R.string.error)
        // The dialog text is derived from the throwable by NetworkErrorHelper rather than taken
        // from a response body.
        val message = NetworkErrorHelper.getErrorMessage(host.context, e)
        val positiveButtonText = host.getString(R.string.try_again)
        val positiveButtonListener = ProductDetailsPageDialogListener(0, host)
        val negativeButtonText = host.getString(R.string.dismiss)
        val negativeButtonListener = ProductDetailsPageDialogListener(1, host)
        if (activity != null && title != null && message != null) {
            // Skip if an error dialog is already on screen
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveButtonListener)
            } else {
                builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissListener)
            }
            if (negativeButtonText != null) {
                builder.setNegativeButton(negativeButtonText, negativeButtonListener)
            }
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }

}
