package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CartAdapter
import app.adapter.PriceDetailsAdapter
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.CheckoutBinding
import app.network.ResponseObserver
import app.ui.dialogs.CheckoutOrderHandler
import app.util.AlertUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The cart tab: the cart's items with their quantities, and below them the one-page checkout
 * (address, shipping method, delivery day and slot, payment method, comment, coupon, totals and
 * place order), each part loaded from the shop server once the part above it is known. Added to a
 * screen it is the tab; shown, it is a sheet (CartActivity).
 */
open class CartCheckoutFragment : BottomSheetDialogFragment() {

    lateinit var contentViewBinding: CheckoutBinding
    val mContentViewBinding get() = contentViewBinding

    /** True once shipping methods were asked for the current cart. */
    var isShippingLoaded = false

    /** The card holder, expiry and city the card form saved, and the delivery slot picked. */
    var firstNameText: String? = null
    var lastNameText: String? = null
    var emailText: String? = null
    var phoneText: String? = null
    var cityText: String? = null
    var commentText: String? = null
    var shippingAddressText: String? = null
    var paymentText: String? = null
    var couponText: String? = null

    /** The shipping method and delivery day picked on the page. */
    var selectedShippingMethod: String? = null
    var deliveryDay: String? = null

    /** Takes the cart row and the quantity typed for it. */
    var onDateSelected: ((Int, String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_checkout, container, false)
        return contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentViewBinding.setCheckoutHandler(CheckoutOrderHandler(this))
        contentViewBinding.cartItemsRv.layoutManager = LinearLayoutManager(context)
        contentViewBinding.scrollView.setOnScrollChangeListener(ScrollListener(this))
        contentViewBinding.paymentMethodRg.setOnCheckedChangeListener(PaymentMethodChangeListener(this))
        contentViewBinding.rgDeliverySlotTime.setOnCheckedChangeListener(TimeSlotCheckListener(this))
        contentViewBinding.calenderView.setOnDateChangeListener { _, year, month, day ->
            deliveryDay = String.format("%04d-%02d-%02d", year, month + 1, day)
        }
        (activity as? HomeActivity)?.let { home ->
            view.findViewById<View>(R.id.layout_search_bar_cartCheckout)?.setOnClickListener(SearchClickListener(this, home))
        }
        onDateSelected = CartQtyUpdater(this)
        loadCartDetails()
    }

    private fun <T> request(call: ApiDetails.() -> Observable<T>): Observable<T> =
        ApiClient.getClient()!!.create(ApiDetails::class.java).call()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

    fun loadCartDetails() {
        val context = context ?: return
        contentViewBinding.setLoading(true)
        request {
            getCartDetails("", SessionUtils.getCustomerId(context), SessionUtils.getCustomerGroup(context),
                SessionUtils.getStoreId(context), resources.displayMetrics.widthPixels, SessionUtils.getStoreCode(context))
        }.subscribe(object : ResponseObserver<CartDetailsResponseModel>(context, false) {
            override fun onNext(cartDetails: CartDetailsResponseModel) {
                super.onNext(cartDetails)
                contentViewBinding.setLoading(false)
                contentViewBinding.setCartDetails(cartDetails)
                contentViewBinding.setShowProgress(cartDetails.items.isNotEmpty())
                contentViewBinding.cartItemsRv.adapter = CartAdapter(this@CartCheckoutFragment, cartDetails.items, false)
                (context as BaseActivity).updateCartCount(cartDetails.cartCount)
                isShippingLoaded = false
                if (cartDetails.items.isNotEmpty()) loadCheckoutAddressInfo()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                contentViewBinding.setLoading(false)
                handleError(e)
            }
        })
    }

    private fun loadCheckoutAddressInfo() {
        val context = context ?: return
        request {
            getCheckoutAddressInfo(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context))
        }.subscribe(object : ResponseObserver<CheckoutAddressInfoResponseModel>(context, false) {
            override fun onNext(addressInfo: CheckoutAddressInfoResponseModel) {
                super.onNext(addressInfo)
                contentViewBinding.setAddressInfo(addressInfo)
                if (addressInfo.selectedAddressData != null) loadShippingMethods()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                handleError(e)
            }
        })
    }

    /** Sets the chosen address on the cart and asks which shipping methods serve it. */
    fun loadShippingMethods() {
        val context = context ?: return
        val address = contentViewBinding.addressInfo?.selectedAddressData ?: return
        isShippingLoaded = true
        contentViewBinding.setLoading(true)
        request {
            getShippingMethods(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context), address.id, null)
        }.subscribe(object : ResponseObserver<ShippingMethodsModel>(context, false) {
            override fun onNext(shippingMethods: ShippingMethodsModel) {
                super.onNext(shippingMethods)
                contentViewBinding.setLoading(false)
                contentViewBinding.updateShippingMethods(shippingMethods)
                showShippingMethods()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                contentViewBinding.setLoading(false)
                handleError(e)
            }
        })
    }

    /** One radio button a shipping method; choosing one loads the order review and payment methods. */
    fun showShippingMethods() {
        val group = contentViewBinding.shippingGroup
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        contentViewBinding.shippingMethodsModel?.shippingMethods?.forEach { carrier ->
            carrier.method.forEach { method ->
                group.addView(RadioButton(context).apply {
                    id = View.generateViewId()
                    tag = method.code
                    text = "${carrier.title}: ${method.label} ${method.price}"
                    isEnabled = method.error.isEmpty()
                })
            }
        }
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            selectedShippingMethod = radioGroup.findViewById<View>(checkedId)?.tag?.toString()
            loadReviewsAndPayments()
        }
    }

    fun loadReviewsAndPayments() {
        val context = context ?: return
        val shippingMethod = selectedShippingMethod ?: return
        contentViewBinding.setLoading(true)
        request {
            getReviewsAndPaymentsData(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context), SessionUtils.getCurrencyCode(context), shippingMethod)
        }.subscribe(object : ResponseObserver<ReviewsAndPaymentsResponseModel>(context, false) {
            override fun onNext(reviewsAndPayments: ReviewsAndPaymentsResponseModel) {
                super.onNext(reviewsAndPayments)
                contentViewBinding.setLoading(false)
                if (!reviewsAndPayments.success) {
                    showError(reviewsAndPayments.message, ReviewErrorClickListener(this@CartCheckoutFragment, reviewsAndPayments))
                    return
                }
                contentViewBinding.reviewsAndPaymentsModel = reviewsAndPayments
                val review = reviewsAndPayments.orderReviewData
                contentViewBinding.itemsList.adapter = PriceDetailsAdapter(context, ArrayList(review.totals + review.grandTotal), true, shippingMethod)
                val group = contentViewBinding.paymentMethodRg
                group.removeAllViews()
                reviewsAndPayments.paymentMethods.forEach { method ->
                    group.addView(RadioButton(context).apply {
                        id = View.generateViewId()
                        tag = method.code
                        text = method.title
                        setOnClickListener(StripePaymentClickListener(this, this@CartCheckoutFragment))
                    })
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                contentViewBinding.setLoading(false)
                handleError(e)
            }
        })
    }

    /** Every view under parent whose tag starts with tag. */
    fun findViewsByTag(parent: ViewGroup, tag: String): List<View> {
        val views = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.tag?.toString()?.startsWith(tag) == true) views.add(child)
            if (child is ViewGroup) views.addAll(findViewsByTag(child, tag))
        }
        return views
    }

    fun handleError(e: Throwable) {
        showError(NetworkErrorHelper.getErrorMessage(context, e), RetryClickListener(this))
    }

    private fun showError(message: String?, retry: android.content.DialogInterface.OnClickListener) {
        val activity = context as? BaseActivity ?: return
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, retry)
            .setNegativeButton(R.string.dismiss, DismissListener.instance)
        AlertUtils.createDialog(builder, activity)?.show()
    }
}
