/*
 * Callback that stores a new quantity for one cart row and, only if the adapter reports a quantity
 * change, sends an updateCart request with the cart's item ids and quantities. The request runs on
 * the IO scheduler and is observed on the main thread. UpdateCartSubscriber gets the same ids and
 * quantities so it can handle the reply.
 */
package app.ui

import app.adapter.CartAdapter
import app.checkout.DeviceUtils
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartQtyUpdater(private val owner: CartCheckoutFragment) :
    (Int, String) -> Unit {

    /**
     * itemPosition must be a valid index into the adapter's items, or the list access throws.
     */
    override fun invoke(itemPosition: Int, quantity: String) {
        (owner.contentViewBinding.cartItemsRv.adapter as CartAdapter)
            .items[itemPosition].qty = quantity
        if ((owner.contentViewBinding.cartItemsRv.adapter as CartAdapter)
                .hasQtyChanged()
        ) {
            owner.isShippingLoaded = true
            // With no cart details or item ids, this returns with only isShippingLoaded changed
            // and sends nothing.
            val itemIds =
                owner.contentViewBinding.cartDetails?.itemIds ?: return
            val qty =
                owner.contentViewBinding.cartDetails?.qtys!!
            owner.contentViewBinding.isGuestCheckout = true
            // Without an attached context nothing is sent, since every session value is read from
            // that context.
            owner.context?.let {
                ApiClient.getClient()!!
                    .create(ApiDetails::class.java)
                    .updateCart(
                        DeviceUtils
                            .SessionUtils.getCustomerToken(it),
                        DeviceUtils.SessionUtils
                            .getCustomerId(it),
                        DeviceUtils
                            .SessionUtils.getStoreId(it),
                        itemIds,
                        qty,
                        DeviceUtils.SessionUtils.getQuoteId(it)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        UpdateCartSubscriber(
                            owner.context!!,
                            true,
                            owner,
                            itemIds,
                            qty
                        )
                    )
            }
        }
    }
}
