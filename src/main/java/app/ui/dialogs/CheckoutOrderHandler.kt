/*
 * Runs the cart tab's checkout actions against the fragment it wraps. applyCoupon sends the coupon
 * request and reloads the cart on success; submitOrder checks the page's choices in a fixed order
 * and then sends the order with the card, comment and delivery fields read from the fragment. Each
 * request runs on the io scheduler and delivers on the main thread. Each one turns the fragment's
 * loading state on before sending, turns it off in both onNext and onError, and passes errors to
 * the fragment's handleError. A placed order either goes to the hosted payment page or opens the
 * order-placed screen and reloads the cart.
 */
package app.ui.dialogs

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.network.ApiRequests
import app.network.ResponseObserver
import app.ui.CartActivity
import app.ui.CartCheckoutFragment
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The actions of the one-page checkout in the cart tab: coupon and place order (in the cart sheet: proceed).
 */
class CheckoutOrderHandler(@JvmField val fragment: CartCheckoutFragment) {

    /**
     * Read with requireContext when the handler is built, so building it before the fragment is
     * attached throws IllegalStateException.
     */
    @JvmField
    val context: Context = fragment.requireContext()

    /**
     * The safe cast leaves this null when the fragment sits in any activity other than
     * HomeActivity.
     */
    @JvmField
    val homeActivity: HomeActivity? = fragment.activity as? HomeActivity

    val mFragmentContext get() = fragment

    private fun toast(message: String) {
        // The context must be a BaseActivity or this cast throws. The toast the activity holds in
        // mToast is cancelled before the new one is shown.
        val activity = context as BaseActivity
        activity.mToast?.cancel()
        AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, activity)?.show()
    }

    fun applyCoupon(couponCode: String?, remove: Boolean) {
        // Null, empty or whitespace-only codes stop here with a prompt, and no request is sent.
        if (couponCode.isNullOrBlank()) {
            toast(context.getString(R.string.please_enter_coupon_code))
            return
        }
        fragment.contentViewBinding.setLoading(true)
        // One endpoint serves both actions: remove sends the flag 1 and apply sends 0. The store
        // id, token and quote id are read from the session on every call.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .applyOrRemoveCoupon(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context), couponCode, if (remove) 1 else 0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(context, true) {
                override fun onNext(response: BaseModel) {
                    super.onNext(response)
                    fragment.contentViewBinding.setLoading(false)
                    // The server's message is shown only when it is non-empty, but the cart is
                    // reloaded on every success.
                    if (response.message.isNotEmpty()) toast(response.message)
                    if (response.success) fragment.loadCartDetails()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment.contentViewBinding.setLoading(false)
                    fragment.handleError(e)
                }
            })
    }

    /**
     * Places the order once an address, a shipping method and a payment method are chosen; the
     * delivery day and slot picked on the page go with it.
     */
    fun submitOrder() {
        // The cart sheet's button proceeds to the checkout steps instead.
        if (fragment is CartActivity) return fragment.proceedToCheckout()
        val binding = fragment.contentViewBinding
        val paymentMethod = binding.reviewsAndPaymentsModel?.selectedPaymentMethod
        // The checks run in order and stop at the first missing choice. With neither an address
        // nor a payment method, only the address error shows. Only the address and payment errors
        // shake a view.
        when {
            binding.addressInfo?.selectedAddressData == null -> {
                toast(context.getString(R.string.shipping_address_select_error))
                ViewUtils.shakeView(context, binding.scrollView)
            }
            fragment.selectedShippingMethod == null -> toast(context.getString(R.string.shipping_method_select_error))
            // isNullOrBlank also smart-casts paymentMethod to a non-null String for the else
            // branch.
            paymentMethod.isNullOrBlank() -> {
                toast(context.getString(R.string.payment_method_select_error))
                ViewUtils.shakeView(context, binding.paymentMethodRg)
            }
            else -> {
                binding.setLoading(true)
                // addressInfo!! holds here because a null addressInfo makes selectedAddressData
                // null, which the first branch catches. A virtual cart sends null as the delivery
                // day.
                ApiRequests.saveOrder(context as BaseActivity, paymentMethod, binding.addressInfo!!.newAddressRequestData,
                    fragment.cardNumberText, fragment.expiryMonthText, fragment.expiryYearText, fragment.cvcText, fragment.cardTypeText, fragment.paymentToken,
                    binding.etComment.text.toString(), if (fragment.isVirtualCart()) null else fragment.deliveryDay, fragment.shippingAddressText, "0", fragment.paymentText, "0", fragment.commentText)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : ResponseObserver<SaveOrderResponseModel>(context, true) {
                        override fun onNext(response: SaveOrderResponseModel) {
                            super.onNext(response)
                            binding.setLoading(false)
                            // A refused order shows the server's message and leaves the cart count
                            // and the cart as they are.
                            if (!response.success) {
                                toast(response.message)
                                return
                            }
                            (context as BaseActivity).updateCartCount(0)
                            SessionUtils.setOrderCount(context, 0)
                            if (response.webview) {
                                // The order is placed once the hosted page comes back paid (request 1009).
                                fragment.savedOrder = response
                                fragment.startActivityForResult(Intent(context, WebPaymentActivity::class.java)
                                    .putExtra("startPaymentUrl", response.redirectUrl)
                                    .putExtra("paymentSuccessUrl", response.successUrl)
                                    .putExtra("paymentCancelUrl", response.cancelUrl)
                                    .putExtra("paymentFailureUrl", response.failureUrl), 1009)
                                // Returning here skips the order-placed screen and the cart
                                // reload.
                                return
                            }
                            fragment.startActivity(Intent(context, OrderPlacedActivity::class.java).putExtra("saveOrderResponse", response))
                            fragment.loadCartDetails()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            binding.setLoading(false)
                            fragment.handleError(e)
                        }
                    })
            }
        }
    }
}
