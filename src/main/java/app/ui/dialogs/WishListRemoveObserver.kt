/*
 * Handles the server reply to removing a product from the wish list. On success it shows any reply
 * message as a toast, marks the product at the given position as not wished, and writes its
 * updated JSON to the product cache. On failure or error it stops the Lottie view and sets it to
 * its final frame. The adapter's busy flag is cleared on every path.
 */
package app.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.Toast
import app.checkout.SessionUtils
import app.network.ResponseObserver
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import app.util.AlertUtils

class WishListRemoveObserver(private val adapter: ProductActionHandler,
                             private val position: Int,
                             private val lottieView: View,
                             context: Context,
                             showLoading: Boolean)
    : ResponseObserver<BaseModel>(context, showLoading)
{
    override fun onNext(removeFromWishList: BaseModel) {
        super.onNext(removeFromWishList)
        // The flag is cleared before branching, and again in onError, so the adapter is released
        // however the request ends.
        adapter.busy = false
        if (removeFromWishList.success){
            val context = adapter.context
            val message = removeFromWishList.message
            if (message.isNotEmpty()){
                val activity = context as BaseActivity
                val mToast = activity.mToast
                // Cancels the activity's previous toast, if there is one, before the new one is
                // shown.
                mToast?.cancel()
                AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, activity)!!.show()
            }

            // The position must still index the same product in productList when the reply
            // arrives.
            adapter.productList[position].inWishList = false
            adapter.productList[position].wishListItemId = ""
            val id = adapter.productList[position].id
            // The cache entry is keyed by store id, customer token and product id. A product
            // without an id is left out of the cache.
            if (id != null)
                BaseActivity.productCache
                    .updateProductData(SessionUtils.getStoreId(adapter.context),
                        SessionUtils.getCustomerToken(adapter.context),
                        id,
                        Gson().toJson(adapter.productList[position]))
        } else {
            (lottieView as LottieAnimationView).cancelAnimation()
            (lottieView as LottieAnimationView).setProgress(1f)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        adapter.busy = false
        (lottieView as LottieAnimationView).cancelAnimation()
        (lottieView as LottieAnimationView).setProgress(1f)
    }

}
