/*
 * Handles the cart-details response for the home screen. On success it passes the model to the
 * HomeFragment's updateCartDetails and caches it in AppStore; otherwise it asks the fragment to
 * show the error. A thrown failure goes to the fragment's handleError. Each handler calls the
 * ResponseObserver parent first.
 */
package app.ui

import android.content.Context
import app.checkout.AppStore
import app.databinding2.HomePageBinding2
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel

class CartDetailsSubscriber(context: Context, showProgress: Boolean, val callback: HomeFragment) : ResponseObserver<CartDetailsResponseModel>(context, showProgress) {

    override fun onNext(cartDetailsResponseModel: CartDetailsResponseModel) {
        super.onNext(cartDetailsResponseModel)
        (callback.mContentViewBinding as HomePageBinding2).apply {
            if (cartDetailsResponseModel.success) {

                callback.updateCartDetails(cartDetailsResponseModel)
                // The cache is written only on success, so a failed response leaves the earlier
                // value in AppStore.
                AppStore.cartDetails = cartDetailsResponseModel

            } else {
                callback.showError(cartDetailsResponseModel)
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (callback.mContentViewBinding as HomePageBinding2).apply {
            callback.handleError(callback, e)
        }
    }
}
