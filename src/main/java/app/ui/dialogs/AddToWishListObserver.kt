/*
 * Handles the server reply to an add-to-wish-list request for the product at position in
 * owner.productList. On success it toasts any server message on the hosting BaseActivity and marks
 * that product as in the wish list with the returned item id. It then stores the product,
 * serialized by Gson, in the shared product cache under the customer token and group. An
 * unsuccessful reply or an error stops the animation view and rewinds it to progress zero, and
 * every path clears owner.isAddingToWishList.
 */
package app.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import app.network.ResponseObserver
import app.checkout.DeviceUtils
import org.json.JSONObject

class AddToWishListObserver(
    val owner: ProductActionHandler,
    val position: Int,
    val animationView: View,
    context: Context,
    showLoader: Boolean
) : ResponseObserver<AddToWishListResponseModel>(context, showLoader) {
    override fun onNext(model: AddToWishListResponseModel) {
        super.onNext(model)
        // Cleared before anything else, so the flag is already reset even if a later step throws.
        owner.isAddingToWishList = false
        if (model.success) {
            val productId = owner.productList[position].id!!
            val productName = owner.productList[position].name!!
            val wishList = JSONObject()
            val context = owner.context
            val message = model.message
            if (message.isNotEmpty()) {
                // Replace any toast that is still showing
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            owner.productList[position].inWishList = true
            owner.productList[position].wishListItemId = model.itemId
            val actualId = owner.productList[position].id
            // The cache write is skipped when the product has no id.
            actualId?.let {
                BaseActivity.productCache.updateProductData(
                    DeviceUtils.SessionUtils.getCustomerToken(owner.context),
                    DeviceUtils.SessionUtils.getCustomerGroup(owner.context),
                    it,
                    Gson().toJson(owner.productList[position])
                )
            }
        } else {
            (animationView as LottieAnimationView).cancelAnimation()
            (animationView as LottieAnimationView).progress = 0f
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.isAddingToWishList = false
        (animationView as LottieAnimationView).cancelAnimation()
        (animationView as LottieAnimationView).progress = 0f

    }
}
