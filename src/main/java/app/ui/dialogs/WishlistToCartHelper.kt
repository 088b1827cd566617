/*
 * Drives the wish list screen's per-item actions for a WishListFragment inside a HomeActivity:
 * opening a product page, stepping a quantity counter and moving an item to the cart over the
 * network. The quantity field is shared state: the increment and decrement methods change it and
 * addToCart sends it, so the value shown on the counter is what gets requested. Results come back
 * through a ResponseObserver that clears the fragment's loading flag, then either refreshes cart
 * counts and reloads the list, or shows an alert through the activity's single custom dialog slot.
 */
package app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.network.ResponseObserver
import app.ui.ProductAttributeHost
import app.ui.WishListFragment
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails

/**
 * WishlistToCartHelper - Handles the wish list actions: opening a product, changing the quantity
 * and moving an item to the cart
 */
class WishlistToCartHelper(@JvmField val mContext: WishListFragment, @JvmField val context: Context) {
    /**
     * Cast once at construction; the context passed in must be a HomeActivity, or creating the
     * helper throws ClassCastException.
     */
    val activity: HomeActivity = context as HomeActivity
    /**
     * One Bundle reused by every openProductDetail call, so each call overwrites the same three
     * keys rather than starting fresh.
     */
    val params = Bundle()
    /**
     * Starts at 1; decrementQuantity never takes it below 1, and the stock-unavailable branches
     * leave it unchanged.
     */
    var quantity: Int = 1


    fun openProductDetail(id: String, name: String, dominantColor: String) {
        params.putString("productDominantColor", dominantColor)
        params.putString("productName", name)
        params.putString("productId", id)

        activity.addFragmentWithArgs(ProductAttributeHost(), params, true)
    }

    fun decrementQuantity(counterText: TextView, stockTextView: AppCompatTextView) {
        // A visible stock label marks the item as out of stock: the counter shows 0 and a toast
        // explains, while the quantity field keeps its old value.
        if (stockTextView.visibility == View.VISIBLE) {
            counterText.text = "0"
            val stockNotAvailable = "Stock not available"
            if (stockNotAvailable.isNotEmpty()) {
                val activity = context as BaseActivity
                // Cancel the activity's current toast first so repeated taps replace the message
                // instead of queueing several.
                if (activity.mToast != null) {
                    activity.mToast!!.cancel()
                }
                activity.mToast = Toast.makeText(context, stockNotAvailable, Toast.LENGTH_LONG)

                activity.mToast!!.show()
            }
        } else {
            // Lower floor of 1: with quantity 1 the text is just rewritten to "1"; with quantity 3
            // it becomes 2 and shows "2".
            if (quantity == 1) {
                counterText.text = "$quantity"
            } else {
                quantity -= 1
                counterText.text = "$quantity"
            }
        }
    }

    fun incrementQuantity(counterText: TextView, stockTextView: AppCompatTextView) {
        if (stockTextView.visibility == View.VISIBLE) {
            counterText.text = "0"
            val stockNotAvailable = "Stock not available"
            if (stockNotAvailable.isNotEmpty()) {
                val activity = context as BaseActivity
                if (activity.mToast != null) {
                    activity.mToast!!.cancel()
                }
                activity.mToast = Toast.makeText(context, stockNotAvailable, Toast.LENGTH_LONG)

                activity.mToast!!.show()
            }
        } else {
            // No upper limit is checked here; 5 becomes 6.
            quantity += 1
            counterText.text = "$quantity"
        }

    }

    /**
     * add to cart
     */
    fun addToCart(productId: String, itemId: String, qty: String) {
        // Loading is switched on here and off again in both onNext and onError.
        mContext.contentBinding.setLoading(true)
        // The request's quantity is the shared counter as a decimal string, for example a counter
        // of 3 is sent as "3".
        val productQuantity = quantity.toString()

        // The call runs on the IO scheduler and its callbacks on the Android main thread, where
        // the binding, toasts and dialogs are touched.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .wishListToCart(
                SessionUtils.getStoreId(context),
                SessionUtils.getCustomerToken(context),
                productId, itemId, productQuantity
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(context, true) {
                override fun onNext(wishListToCartResponse: BaseModel) {
                    super.onNext(wishListToCartResponse)

                    mContext.contentBinding.setLoading(false)

                    // On success both the activity's badge and the fragment receive the new cart
                    // count, a non-empty server message is toasted, and the list is reloaded with
                    // pageNumber set to 1.
                    if (wishListToCartResponse.success) {
                        (context as BaseActivity).updateCartCount(wishListToCartResponse.cartCount)
                        mContext.updateCartCount(wishListToCartResponse.cartCount)

                        val message = wishListToCartResponse.message
                        if (message.isNotEmpty()) {
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                            activity.mToast!!.show()
                        }
                        mContext.pageNumber = 1
                        mContext.loadWishList()

                    } else {
                        val activity = context as BaseActivity
                        val title = mContext.getString(R.string.move_to_cart)
                        val message = wishListToCartResponse.message
                        val positiveButtonText = mContext.getString(R.string.ok)
                        if (title != null && message != null) {
                            // The activity holds one custom dialog; if it is already showing, this
                            // response's message is dropped rather than stacked over it.
                            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                                return
                            }
                            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            // Not cancelable, so the dialog closes only through its positive
                            // button.
                            builder.setCancelable(false)
                            if (positiveButtonText != null) {
                                builder.setPositiveButton(positiveButtonText, DismissListener)
                            } else {
                                builder.setPositiveButton(
                                    activity.resources.getString(R.string.ok),
                                    DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                                )
                            }
                            activity.mCustomDialog = builder.create()
                            activity.mCustomDialog?.show()
                        }
                    }
                }

                // A thrown error lands here; NetworkErrorHelper turns it into text shown in an
                // error alert built the same way as the failure branch above, including the
                // one-dialog check.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContext.contentBinding.setLoading(false)

                    val activity = context as BaseActivity
                    val title = mContext.getString(R.string.error)
                    val message = NetworkErrorHelper.getErrorMessage(context, e)
                    val positiveButtonText = mContext.getString(R.string.ok)
                    if (title != null && message != null) {
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (positiveButtonText != null) {
                            builder.setPositiveButton(positiveButtonText, DismissListener)
                        } else {
                            builder.setPositiveButton(
                                activity.resources.getString(R.string.ok),
                                DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                            )
                        }
                        activity.mCustomDialog = builder.create()
                        activity.mCustomDialog?.show()
                    }
                }
            })
    }
}
