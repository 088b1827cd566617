/*
 * A bottom-sheet fragment that can also be added as an ordinary fragment; it loads the cart and,
 * when showsCheckout() is true, a chain of checkout requests. loadCartDetails leads to
 * loadCheckoutAddressInfo for a cart with items, that leads to loadShippingMethods once an address
 * is selected, and that either goes straight to loadReviewsAndPayments for a virtual cart or draws
 * shipping buttons whose pick triggers it. Delivery days come separately through a Retrofit
 * callback, and showing a day sets deliveryDay, which the review request sends. The chosen
 * shipping method, delivery day, card fields and saved order live in public properties that the
 * bound handler and the listeners read and write.
 */
package app.ui

import android.app.Activity
import android.content.Intent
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
import app.checkout.CheckoutConfig
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.delivery.limits.DayLimitListModel
import app.delivery.limits.ShippingDayLimits
import app.databinding2.CheckoutBinding
import app.network.ResponseObserver
import app.ui.dialogs.CheckoutOrderHandler
import app.util.AlertUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import com.lorvilia.mobikul.network.RetrofitClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The cart tab: the cart's items with their quantities, and below them the one-page checkout
 * (address, shipping method, delivery day and slot, payment method, comment, coupon, totals and
 * place order), each part loaded from the shop server once the part above it is known. Added to a
 * screen it is the tab; shown, it is a sheet (CartActivity).
 */
open class CartCheckoutFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; mContentViewBinding is only another name for it.
     */
    lateinit var contentViewBinding: CheckoutBinding
    val mContentViewBinding get() = contentViewBinding

    /** True once shipping methods were asked for the current cart. */
    var isShippingLoaded = false

    /** The card the card form saved, the payment key it got for it, and the delivery slot picked. */
    var cardNumberText: String? = null
    var expiryMonthText: String? = null
    var expiryYearText: String? = null
    var cvcText: String? = null
    var cardTypeText: String? = null
    var cityText: String? = null
    /**
     * This class only holds the payment key; other code sets and reads it.
     */
    var paymentToken: String? = null
    /**
     * This and the next three are reset to null whenever a delivery day is shown.
     */
    var commentText: String? = null
    var shippingAddressText: String? = null
    var paymentText: String? = null
    var couponText: String? = null

    /** The shipping method and delivery day picked on the page. */
    var selectedShippingMethod: String? = null
    /**
     * Null until a day is shown; sent with the review request unless the cart is virtual.
     */
    var deliveryDay: String? = null

    /** The days the shop delivers on, with their time slots. */
    var deliveryDays: List<DayLimitListModel> = emptyList()

    /** The order saved last, waiting for its web payment. */
    var savedOrder: SaveOrderResponseModel? = null

    /** Back from the address book opened by the address icon: its default shipping address may have changed. */
    private var addressBookOpen = false
    /**
     * Notes whether an AddressBookFragment is in the parent manager. Registered only when checkout
     * shows and removed in onDestroyView.
     */
    private val addressBookWatcher = androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
        val open = parentFragmentManager.fragments.any { it is AddressBookFragment }
        // The old flag is checked before it is updated, so only a change from open to closed, with
        // this view still alive, reloads the address info, and it does so once.
        if (addressBookOpen && !open && view != null) loadCheckoutAddressInfo()
        addressBookOpen = open
    }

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
        // CalendarView months count from 0, hence month + 1: month 0 becomes "01", and month and
        // day are zero-padded to two digits.
        contentViewBinding.calenderView.setOnDateChangeListener { _, year, month, day ->
            showDeliverySlots(String.format("%04d-%02d-%02d", year, month + 1, day))
        }
        (activity as? HomeActivity)?.let { home ->
            view.findViewById<View>(R.id.layout_search_bar_cartCheckout)?.setOnClickListener(SearchClickListener(this, home))
        }
        // Set before the cart loads, so the rows built from its reply can call it.
        onDateSelected = CartQtyUpdater(this)
        loadCartDetails()
        // The sheet (showsCheckout false) loads the cart only, with no delivery days and no
        // address book watching.
        if (showsCheckout()) {
            loadDeliverySlots()
            parentFragmentManager.addOnBackStackChangedListener(addressBookWatcher)
        }
    }

    override fun onDestroyView() {
        // Runs whether or not the watcher was added.
        parentFragmentManager.removeOnBackStackChangedListener(addressBookWatcher)
        super.onDestroyView()
    }

    /** The tab shows the checkout below the cart; the sheet (CartActivity) leaves it to CheckoutActivity. */
    open fun showsCheckout() = true

    /**
     * Creates the API from ApiClient, runs the call on the io scheduler and delivers results on
     * the main thread.
     */
    private fun <T> request(call: ApiDetails.() -> Observable<T>): Observable<T> =
        ApiClient.getClient()!!.create(ApiDetails::class.java).call()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

    fun loadCartDetails() {
        val context = context ?: return
        contentViewBinding.setLoading(true)
        // Guests send an empty customer id; the screen width in pixels is sent as well.
        request {
            getCartDetails("", if (SessionUtils.isLoggedIn(context)) SessionUtils.getCustomerId(context) else "", SessionUtils.getCustomerGroup(context),
                SessionUtils.getStoreId(context), resources.displayMetrics.widthPixels, SessionUtils.getStoreCode(context),
                SessionUtils.getQuoteId(context), SessionUtils.getCurrencyCode(context))
        }.subscribe(object : ResponseObserver<CartDetailsResponseModel>(context, false) {
            override fun onNext(cartDetails: CartDetailsResponseModel) {
                super.onNext(cartDetails)
                contentViewBinding.setLoading(false)
                contentViewBinding.setCartDetails(cartDetails)
                // Progress is shown only for a cart with items.
                contentViewBinding.setShowProgress(cartDetails.items.isNotEmpty())
                contentViewBinding.cartItemsRv.adapter = CartAdapter(this@CartCheckoutFragment, cartDetails.items, false)
                contentViewBinding.itemsList.adapter = PriceDetailsAdapter(context, cartDetails.totals, true, "")
                view?.findViewById<View>(R.id.new_nested_layout)?.visibility = if (cartDetails.items.isEmpty()) View.GONE else View.VISIBLE
                (context as BaseActivity).updateCartCount(cartDetails.cartCount)
                // Each cart load clears the flag, so shipping counts as not yet asked until
                // loadShippingMethods runs again.
                isShippingLoaded = false
                // An empty cart ends the chain here, and so does the sheet.
                if (cartDetails.items.isNotEmpty() && showsCheckout()) loadCheckoutAddressInfo()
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
                // Without a selected address the chain waits for the customer to pick or add one.
                if (addressInfo.selectedAddressData != null) loadShippingMethods()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                handleError(e)
            }
        })
    }

    /** Sets the chosen address (a saved one, or the one typed in) on the cart and asks which shipping methods serve it. */
    fun loadShippingMethods() {
        val context = context ?: return
        val addressInfo = contentViewBinding.addressInfo ?: return
        val address = addressInfo.selectedAddressData ?: return
        // Set before the request, so it stays true even when the request fails.
        isShippingLoaded = true
        contentViewBinding.setLoading(true)
        // The id "new" sends the typed fields; a saved address sends only its id.
        request {
            getShippingMethods(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context), address.id,
                if (address.id == "new") addressInfo.newAddressRequestData else null, SessionUtils.getCurrencyCode(context))
        }.subscribe(object : ResponseObserver<ShippingMethodsModel>(context, false) {
            override fun onNext(shippingMethods: ShippingMethodsModel) {
                super.onNext(shippingMethods)
                contentViewBinding.setLoading(false)
                // Stored on the binding first, since showShippingMethods draws from it.
                contentViewBinding.updateShippingMethods(shippingMethods)
                // A cart of downloads ships nothing: no method to choose, its payment methods load at once.
                selectedShippingMethod = if (isVirtualCart()) "" else selectedShippingMethod
                // A virtual cart gets selectedShippingMethod "" above, which lets
                // loadReviewsAndPayments pass its null check.
                if (isVirtualCart()) loadReviewsAndPayments() else showShippingMethods()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                contentViewBinding.setLoading(false)
                handleError(e)
            }
        })
    }

    /** The cart holds only virtual or downloadable products, which ship nothing. */
    fun isVirtualCart() = contentViewBinding.cartDetails?.items?.all { it.typeId == "downloadable" || it.typeId == "virtual" } == true

    /** One radio button a shipping method; choosing one loads the order review and payment methods. */
    fun showShippingMethods() {
        val group = contentViewBinding.shippingGroup
        // Detached while rebuilding, so the check() below does not start a review load.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        contentViewBinding.shippingMethodsModel?.shippingMethods?.forEach { carrier ->
            carrier.method.forEach { method ->
                val button = RadioButton(context).apply {
                    id = View.generateViewId()
                    tag = method.code
                    text = "${carrier.title}: ${method.label} ${method.price}"
                    isEnabled = method.error.isEmpty()
                }
                group.addView(button)
                // Restores the earlier pick without a request, because the listener is not
                // attached yet.
                if (method.code == selectedShippingMethod) group.check(button.id)
            }
        }
        // Attached last: from here on each pick stores its code and reloads the review and
        // payments.
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            selectedShippingMethod = radioGroup.findViewById<View>(checkedId)?.tag?.toString()
            loadReviewsAndPayments()
        }
    }

    fun loadReviewsAndPayments() {
        val context = context ?: return
        // No request while no method is chosen; the "" set for a virtual cart is not null, so it
        // passes.
        val shippingMethod = selectedShippingMethod ?: return
        contentViewBinding.setLoading(true)
        // The delivery day is sent only for a cart that ships; commentText, null unless set, is
        // sent last.
        request {
            getReviewsAndPaymentsData(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context), SessionUtils.getCurrencyCode(context), shippingMethod,
                if (isVirtualCart()) null else deliveryDay, commentText)
        }.subscribe(object : ResponseObserver<ReviewsAndPaymentsResponseModel>(context, false) {
            override fun onNext(reviewsAndPayments: ReviewsAndPaymentsResponseModel) {
                super.onNext(reviewsAndPayments)
                contentViewBinding.setLoading(false)
                if (!reviewsAndPayments.success) {
                    // ReviewErrorClickListener gets the failed reply and decides what Try again
                    // does.
                    showError(reviewsAndPayments.message, ReviewErrorClickListener(this@CartCheckoutFragment, reviewsAndPayments))
                    return
                }
                // A reload (a delivery slot chosen) keeps the payment method chosen.
                val chosenPayment = contentViewBinding.reviewsAndPaymentsModel?.selectedPaymentMethod
                // The next reload reads the chosen payment method back from this model.
                contentViewBinding.reviewsAndPaymentsModel = reviewsAndPayments
                val review = reviewsAndPayments.orderReviewData
                // The totals are followed by the grand total as the last row, and the shipping
                // method code is passed too.
                contentViewBinding.itemsList.adapter = PriceDetailsAdapter(context, ArrayList(review.totals + review.grandTotal), true, shippingMethod)
                val group = contentViewBinding.paymentMethodRg
                group.removeAllViews()
                reviewsAndPayments.paymentMethods.forEach { method ->
                    val button = RadioButton(context).apply {
                        id = View.generateViewId()
                        tag = method.code
                        text = method.title
                        // Each button also gets its own click listener, given the button and this
                        // fragment, besides the group listener set in onViewCreated.
                        setOnClickListener(StripePaymentClickListener(this, this@CartCheckoutFragment))
                    }
                    group.addView(button)
                    // Checking a button fires the group's change listener, which was set in
                    // onViewCreated.
                    if (method.code == chosenPayment) group.check(button.id)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                contentViewBinding.setLoading(false)
                handleError(e)
            }
        })
    }

    /** The delivery days and slots; the calendar starts on the first day the shop delivers. */
    private fun loadDeliverySlots() {
        // A plain Retrofit callback outside the Rx path, started independently of the cart chain.
        RetrofitClient.apiServices.getDeliverySlots().enqueue(object : Callback<List<ShippingDayLimits>> {
            override fun onResponse(call: Call<List<ShippingDayLimits>>, response: Response<List<ShippingDayLimits>>) {
                // All day limits from every returned entry, in reply order; a null body gives
                // none.
                deliveryDays = response.body()?.flatMap { it.dayLimits } ?: emptyList()
                // With no days, nothing else changes and the slot area keeps what the layout
                // shows.
                val first = deliveryDays.firstOrNull()?.date ?: return
                // The reply may arrive after the view is gone; then only deliveryDays is kept.
                if (view == null) return
                // The first date is parsed as ISO yyyy-MM-dd and turned into the epoch
                // milliseconds of midnight in the device's time zone for the calendar.
                contentViewBinding.calenderView.date = java.time.LocalDate.parse(first).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                showDeliverySlots(first)
            }

            override fun onFailure(call: Call<List<ShippingDayLimits>>, t: Throwable) {
                // Skipped when the view is gone.
                if (view != null) contentViewBinding.countryText.setText(R.string.no_delivery_slots)
            }
        })
    }

    /** The day picked goes with the order; its time slots show as radio buttons tagged "HH:00-HH:00". */
    fun showDeliverySlots(day: String) {
        val group = contentViewBinding.rgDeliverySlotTime
        // Detached first, so removing a checked button triggers nothing.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        commentText = null
        shippingAddressText = null
        paymentText = null
        couponText = null
        // Kept even when the shop offers no slots that day.
        deliveryDay = day
        // An exact string match, so day must be in the shop's format, which is the calendar's
        // zero-padded yyyy-MM-dd.
        val slots = deliveryDays.firstOrNull { it.date == day }
        contentViewBinding.phoneText.text = slots?.dateFormatted ?: day
        // A day with no matching entry shows no_delivery_slots and no buttons.
        contentViewBinding.countryText.setText(if (slots == null) R.string.no_delivery_slots else R.string.delivery_time)
        slots?.timeLimits?.forEach { slot ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                // from and to are joined by a hyphen: 09:00 and 12:00 give "09:00-12:00".
                tag = "${slot.from}-${slot.to}"
                // A missing charge or "0" shows the bare range; any other charge uses
                // slot_with_charge with from, to and the charge.
                text = if (slot.extraCharge.isNullOrEmpty() || slot.extraCharge == "0") "${slot.from} - ${slot.to}"
                    else getString(R.string.slot_with_charge, slot.from, slot.to, slot.extraCharge)
            })
        }
        // Reattached once the buttons are in place.
        group.setOnCheckedChangeListener(TimeSlotCheckListener(this))
    }

    /** The address typed in on the address form (a guest's) becomes the shipping address. */
    fun useNewAddress(addressData: String) {
        // A fresh model is used when none has loaded, so a guest's typed address works before
        // address info arrives.
        val addressInfo = contentViewBinding.addressInfo ?: CheckoutAddressInfoResponseModel()
        addressInfo.useNewAddress(addressData)
        contentViewBinding.setAddressInfo(addressInfo)
        loadShippingMethods()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For 1008 without an addressData extra, the whole address info is fetched again instead.
        when {
            // 1008: an address was added, to the address book or (a guest's) for this order only.
            requestCode == 1008 && resultCode == Activity.RESULT_OK -> data?.getStringExtra("addressData")?.let { useNewAddress(it) } ?: loadCheckoutAddressInfo()
            // 1009: the web payment of the saved order ended on the shop's success page, or not.
            requestCode == 1009 -> {
                // Paid only with RESULT_OK and a redirect_url that contains the first success
                // path; missing data or a missing URL counts as not paid.
                val paid = resultCode == Activity.RESULT_OK && data?.getStringExtra("redirect_url")?.contains(CheckoutConfig.pathArrayV2[0]) == true
                // savedOrder is put in the extra as it is, null included.
                if (paid) startActivity(Intent(context, OrderPlacedActivity::class.java).putExtra("saveOrderResponse", savedOrder))
                else showError(getString(R.string.payment_not_completed), RetryClickListener(this))
                // The cart is reloaded whatever the payment outcome.
                loadCartDetails()
            }
        }
    }

    /** Every view under parent whose tag starts with tag. */
    fun findViewsByTag(parent: ViewGroup, tag: String): List<View> {
        // Prefix match, depth first: tag "slot" also matches "slot_1", and groups are searched
        // whether or not they match.
        val views = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.tag?.toString()?.startsWith(tag) == true) views.add(child)
            if (child is ViewGroup) views.addAll(findViewsByTag(child, tag))
        }
        return views
    }

    fun handleError(e: Throwable) {
        // Every load error in the chain offers Try again through RetryClickListener, plus Dismiss.
        showError(NetworkErrorHelper.getErrorMessage(context, e), RetryClickListener(this))
    }

    private fun showError(message: String?, retry: android.content.DialogInterface.OnClickListener) {
        // Nothing is shown when the context is gone or is not a BaseActivity.
        val activity = context as? BaseActivity ?: return
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, retry)
            .setNegativeButton(R.string.dismiss, DismissListener.instance)
        // When AlertUtils returns null, no dialog appears.
        AlertUtils.createDialog(builder, activity)?.show()
    }
}
