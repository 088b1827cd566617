/*
 * Runs the billing and payment step of checkout for one BillingAddressFragment2, reading its data
 * binding and arguments and starting the next screen or request. placeOrder validates the billing
 * address and payment method, then either hands off to PaymentActivity for Stripe or sends
 * saveOrder to a CheckoutSaveOrderObserver built with this presenter. onOrderSaved stores the
 * returned order, clears the session cart and order counts and opens a web payment page or the
 * order-placed screen, while handleSaveOrderResponse and showSaveOrderError raise error dialogs.
 * applyCoupon runs its own request and falls back to the same error dialog. Many calls cast the
 * fragment's context to CheckoutActivity or BaseActivity and unwrap binding data with !!, so the
 * fragment must be attached and its checkoutAddressData and reviewsAndPaymentsData loaded before
 * placeOrder runs.
 */
package app.ui.dialogs

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.checkout.DialogHelper
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.network.ApiRequests
import app.network.ResponseObserver
import app.ui.BillingAddressFragment2
import app.ui.CheckoutAddressFragment
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.PaymentActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ActionClickListener

class CheckoutPresenter(val fragment: BillingAddressFragment2) {

    @JvmField
    val mFragmentContext = fragment

    /** The billing addresses of the step, with the one chosen. */
    val shippingAddressInfo get() = fragment.mContentViewBinding.checkoutAddressData

    /**
     * Starts as an empty model and is replaced in onOrderSaved; openOrderPlacedActivity sends
     * whatever this field holds, so it must be assigned before that call.
     */
    var saveOrderResponse = SaveOrderResponseModel()

    /**
     * Delivery window for saveOrder; placeOrder reloads these from the fragment arguments on every
     * call, so a missing argument leaves the field null, and the two minute fields are always set
     * to "0".
     */
    var deliveryDay: String?=null
    var deliveryHourFrom: String?=null
    var deliveryMinuteFrom: String?=null
    var deliveryHourTo: String?=null
    var deliveryMinuteTo: String?=null
    var deliveryTime: String?=null

    /**
     * Shows a retry dialog for a failed request, with the text worked out by NetworkErrorHelper
     * from the throwable; nothing is shown while the activity's mCustomDialog is already visible,
     * so errors do not stack dialogs.
     */
    fun showSaveOrderError(e: Throwable) {
        val fc = fragment.context as CheckoutActivity
        val title = fragment.getString(R.string.error)
        val message = NetworkErrorHelper.getErrorMessage(fragment.context as CheckoutActivity, e)
        val positive = fragment.getString(R.string.try_again)
        val listener = DismissRefreshListener(this)
        val negative = fragment.getString(R.string.dismiss)
        if (title != null && message != null) {
            val customDialog = fc.mCustomDialog
            if (customDialog != null && customDialog.isShowing) return
            val alertDialogBuilder = AlertDialog.Builder(fc, R.style.AlertDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            // Not cancelable, so the user has to press a button; tapping outside or pressing back
            // does not close it.
            alertDialogBuilder.setCancelable(false)
            if (positive != null) {
                alertDialogBuilder.setPositiveButton(positive, listener)
            } else {
                alertDialogBuilder.setPositiveButton(
                    fc.resources.getString(R.string.ok),
                    DismissListener.instance
                )
            }
            if (negative != null) {
                alertDialogBuilder.setNegativeButton(negative, CloseSheetListener)
            }
            // createDialog can return null, and then no dialog appears.
            AlertUtils.createDialog(alertDialogBuilder, fc)?.show()
        }
    }

    /**
     * Shows a saveOrder response's message as an error. A cartCount of 0 gives a single OK dialog
     * through DialogHelper with ActionClickListener code 0; any other count builds the same
     * try-again and dismiss alert as showSaveOrderError, but with ActionClickListener code 1 and
     * DismissDialogListenerTwo.
     */
    fun handleSaveOrderResponse(saveOrderResponse: SaveOrderResponseModel) {
        if (saveOrderResponse.cartCount == 0) {
            DialogHelper.show(
                fragment.context as CheckoutActivity,
                fragment.getString(R.string.error),
                saveOrderResponse.message,
                false,
                fragment.getString(R.string.ok),
                ActionClickListener(0, this)
            )
        } else {
            val fc = fragment.context as CheckoutActivity
            val title = fragment.getString(R.string.error)
            val message = saveOrderResponse.message
            val positive = fragment.getString(R.string.try_again)
            val listener = ActionClickListener(1, this)
            val negative = fragment.getString(R.string.dismiss)
            if (title != null && message != null) {
                val customDialog = fc.mCustomDialog
                if (customDialog != null && customDialog.isShowing) return
                val alertDialogBuilder = AlertDialog.Builder(fc, R.style.AlertDialogTheme)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(message)
                alertDialogBuilder.setCancelable(false)
                if (positive != null) {
                    alertDialogBuilder.setPositiveButton(positive, listener)
                } else {
                    alertDialogBuilder.setPositiveButton(
                        fc.resources.getString(R.string.ok),
                        DismissListener.instance
                    )
                }
                if (negative != null) {
                    alertDialogBuilder.setNegativeButton(negative, DismissDialogListenerTwo)
                }
                AlertUtils.createDialog(alertDialogBuilder, fc)?.show()
            }
        }
    }

    /**
     * The response is stored first because openOrderPlacedActivity reads the field, not this
     * parameter.
     */
    fun onOrderSaved(saveOrderResponse: SaveOrderResponseModel) {
        this.saveOrderResponse = saveOrderResponse
        // A saved order must carry both ids
        saveOrderResponse.incrementId!!
        saveOrderResponse.orderId!!
        // The !! checks above throw before these run, so a response without both ids leaves the
        // session cart and order counts unchanged.
        SessionUtils.setCartCount(fragment.context!!, 0)
        SessionUtils.setOrderCount(fragment.context!!, 0)

        // A webview response opens WebPaymentActivity with the start URL and the success, cancel
        // and failure URLs; request code 1009 is the same one placeOrder uses for PaymentActivity,
        // so one result handler in the fragment receives both.
        if (this.saveOrderResponse.webview) {
            val intent = Intent(fragment.context, WebPaymentActivity::class.java)
            intent.putExtra("startPaymentUrl", this.saveOrderResponse.redirectUrl)
            intent.putExtra("paymentSuccessUrl", this.saveOrderResponse.successUrl)
            intent.putExtra("paymentCancelUrl", this.saveOrderResponse.cancelUrl)
            intent.putExtra("paymentFailureUrl", this.saveOrderResponse.failureUrl)
            fragment.startActivityForResult(intent, 1009)
        } else {
            fragment.mContentViewBinding.reviewsAndPaymentsData!!.selectedPaymentMethod
            openOrderPlacedActivity()
        }
    }

    /**
     * Sends an apply or remove request for couponCode; a blank code only hides the keyboard and
     * shows a hint toast, with no request and no loading state.
     */
    fun applyCoupon(couponCode: String, remove: Boolean) {
        // Blank means empty or whitespace only, so a code of "  " takes this branch.
        if (!couponCode.isNotBlank()) {
            ViewUtils.hideKeyboardForView(fragment.mContentViewBinding.couponEditText)
            val context = fragment.context!!
            val text = fragment.getString(R.string.please_enter_coupon_code)
            if (text.isNotEmpty()) {
                val activity = context as BaseActivity
                // Cancels the activity's current toast first so a new message replaces it instead
                // of queueing behind it.
                activity.mToast?.cancel()
                AlertUtils.makeToast(context, text, Toast.LENGTH_LONG, activity)!!.show()
            }
            return
        }
        ViewUtils.hideKeyboardForView(fragment.mContentViewBinding.couponEditText)
        (fragment.context as CheckoutActivity).mContentViewBinding.setLoading(true)

        val context = fragment.context!!
        // Built from the stored store id, customer token and quote id; remove.compareTo(false)
        // turns the flag into 1 for remove and 0 for apply. Work runs on the io scheduler and
        // results arrive on the main thread, which the view and toast calls in the callbacks need.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .applyOrRemoveCoupon(
                SessionUtils.getStoreId(context),
                SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context),
                couponCode,
                remove.compareTo(false)
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(fragment.context!!, true) {
                // The server message is toasted whatever the outcome; only a success reloads
                // reviews and payments and raises isCouponUpdated.
                override fun onNext(applyOrRemoveCouponResponse: BaseModel) {
                    super.onNext(applyOrRemoveCouponResponse)
                    (fragment.context as CheckoutActivity).mContentViewBinding.setLoading(false)
                    val toastContext = fragment.context!!
                    val message = applyOrRemoveCouponResponse.message
                    if (message.isNotEmpty()) {
                        val activity = toastContext as BaseActivity
                        activity.mToast?.cancel()
                        AlertUtils.makeToast(toastContext, message, Toast.LENGTH_LONG, activity)!!.show()
                    }
                    if (applyOrRemoveCouponResponse.success) {
                        fragment.loadReviewsAndPaymentsData()
                        fragment.isCouponUpdated = true
                    }
                }

                // Clears loading and reuses the save-order retry dialog for a coupon failure.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    (fragment.context as CheckoutActivity).mContentViewBinding.setLoading(false)
                    showSaveOrderError(e)
                }
            })
    }

    fun openOrderPlacedActivity() {
        val intent = Intent(fragment.context, OrderPlacedActivity::class.java)
        intent.putExtra("saveOrderResponse", saveOrderResponse)
        fragment.startActivity(intent)
    }

    /**
     * Adds CheckoutAddressFragment over the activity content rather than replacing, so the billing
     * fragment stays underneath; the back-stack entry lets back pop it with the reverse slide
     * animations.
     */
    fun openAddressFragment() {
        val fragmentManager: FragmentManager = fragment.activity!!.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
        transaction.add(android.R.id.content, CheckoutAddressFragment.newInstance(fragment.mContentViewBinding.checkoutAddressData!!), null)
        transaction.addToBackStack(CheckoutAddressFragment::class.java.simpleName)
        transaction.commit()
    }



    /**
     * Checks run in order and stop at the first failure: a chosen billing address unless it is the
     * same as shipping, then a payment method. Only then does it branch to Stripe or saveOrder.
     */
    fun placeOrder() {

        deliveryDay = fragment.arguments?.getString("deliveryDay")
        deliveryHourFrom = fragment.arguments?.getString("deliveryHourFrom")
        deliveryMinuteFrom = "0"
        deliveryHourTo = fragment.arguments?.getString("deliveryHourTo")
        deliveryMinuteTo = "0"
        deliveryTime = fragment.arguments?.getString("deliveryTime")


        // An id of "0" counts as no address chosen: sameAsShipping false with id "0" fails,
        // sameAsShipping true passes whatever the id, and a null selectedAddressData gives null,
        // which is not "0", so it passes too.
        if (!fragment.mContentViewBinding.checkoutAddressData!!.sameAsShipping && fragment.mContentViewBinding.checkoutAddressData!!.selectedAddressData?.id == "0") {
            val context = fragment.context!!
            val text = fragment.getString(R.string.payment_address_select_error)
            if (text.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                AlertUtils.makeToast(context, text, Toast.LENGTH_LONG, activity)!!.show()
            }
            // Shakes the add or edit address button and scrolls mainScroller back to the top.
            ViewUtils.shakeView(fragment.context!!, fragment.mContentViewBinding.addEditAddressButton)
            fragment.mContentViewBinding.mainScroller.smoothScrollTo(0, 0)

        } else if (fragment.mContentViewBinding.reviewsAndPaymentsData!!.selectedPaymentMethod.isBlank()) {
            val context = fragment.context!!
            val text = fragment.getString(R.string.payment_method_select_error)
            if (text.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                AlertUtils.makeToast(context, text, Toast.LENGTH_LONG, activity)!!.show()
            }
            ViewUtils.shakeView(fragment.context!!, fragment.mContentViewBinding.paymentMethodRg)
            // Target y is the scroller's top plus the radio group's top, minus a 100 pixel margin;
            // with tops of 0 and 1200 it scrolls to 1100.
            fragment.mContentViewBinding.mainScroller.smoothScrollTo(0, (fragment.mContentViewBinding.mainScroller.top + fragment.mContentViewBinding.paymentMethodRg.top) - 100)

        } else {
            // Stripe skips saveOrder here and hands the delivery day, hours and time and the billing
            // address to PaymentActivity. The minute fields are not passed.
            if (fragment.mContentViewBinding.reviewsAndPaymentsData!!.selectedPaymentMethod == "stripe_payments") {
                val intent_new = Intent(fragment.context, PaymentActivity::class.java)
                intent_new.putExtra("deliveryDay", deliveryDay)
                intent_new.putExtra("deliveryHourFrom", deliveryHourFrom)
                intent_new.putExtra("deliveryHourTo", deliveryHourTo)
                intent_new.putExtra("deliveryTime", deliveryTime)
                intent_new.putExtra("BillingShippingAddress", fragment.mContentViewBinding.checkoutAddressData?.selectedAddressData)
                // Request code 1009 matches the web payment launch in onOrderSaved.
                fragment.startActivityForResult(intent_new, 1009)
            }else{
                // For tablerate_bestway shipping every trailing saveOrder argument is an empty
                // string, so no delivery window is sent; other methods fill the last six slots
                // with day, hour from, minute from, hour to, minute to and time, any of which may
                // be null.
                if (fragment.arguments?.getString("shippingMethod") == "tablerate_bestway") {
                    (fragment.context as CheckoutActivity).mContentViewBinding.setLoading(true)
                    ApiRequests.saveOrder(fragment.context as CheckoutActivity, fragment.mContentViewBinding.reviewsAndPaymentsData!!.selectedPaymentMethod, fragment.mContentViewBinding.checkoutAddressData!!.newAddressRequestData, "", "", "", "", "", "", "", "", "", "", "", "", ""
                    ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CheckoutSaveOrderObserver(this, fragment.context as CheckoutActivity, true))
                }else{

                    (fragment.context as CheckoutActivity).mContentViewBinding.setLoading(true)
                    ApiRequests.saveOrder(fragment.context as CheckoutActivity, fragment.mContentViewBinding.reviewsAndPaymentsData!!.selectedPaymentMethod, fragment.mContentViewBinding.checkoutAddressData!!.newAddressRequestData, "", "", "", "", "", "","", deliveryDay,deliveryHourFrom,deliveryMinuteFrom,deliveryHourTo,deliveryMinuteTo,deliveryTime
                    ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CheckoutSaveOrderObserver(this, fragment.context as CheckoutActivity, true))

                }

            }


        }
    }

}
