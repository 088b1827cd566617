/*
 * Every test starts from the same server cart: the @Before method signs in, removes each line the
 * customer's cart holds and adds two of product 101, so the quantities and totals checked later
 * start from a known state. Screens are driven through their bindings or by tapping visible text,
 * and outcomes are confirmed on the page with waitFor and on the server through api calls such as
 * cart() and getOrderDetails. Checkout is covered on two paths, the cart tab's single page and
 * CheckoutActivity's shipping and review steps reached through reviewStep(). Card and web payments
 * come back as activity results handed on with receiveResult.
 */
package app.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.checkout.AppStore
import app.checkout.SessionUtils
import app.databinding2.CartItemBinding
import app.databinding2.CheckoutDeliveryBinding
import app.databinding2.CheckoutReviewBindingImpl
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.PaymentActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.models.checkout.AddToCartResponseModel
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The cart tab and the checkout steps against the shop server: the cart's rows, quantities, coupon and placing the order. */
class CartCheckoutTest : ShopTest() {

    private lateinit var token: String

    @Before
    fun customerWithOneLine() {
        signIn()
        token = SessionUtils.getCustomerToken(context)
        // Each existing line is removed by its id, so a cart left over from an earlier test cannot
        // change the counts.
        cart().items.forEach { api.removeCartItem("1", token, 0, it.id).blockingFirst() }
        // Product 101 with quantity 2 is the single line the tests expect, shown by default as
        // "Red Hill Apples 1kg" with "2".
        api.addToCart("1", token, 0, "101", 2).blockingFirst()
    }

    /**
     * Reads the cart by customer id; blockingFirst waits for the first reply, so every call
     * returns the server's state at that moment.
     */
    private fun cart(): CartDetailsResponseModel =
        api.getCartDetails("", SessionUtils.getCustomerId(context), "", "1", 360, "", 0).blockingFirst()

    private fun saveAddress(street: String = "12 Mall Road") {
        // Each call saves one more address on the server; calling it twice with different streets
        // gives checkout two addresses to choose from.
        api.saveAddress(token, "1", "", JSONObject().put("firstname", "Ayesha").put("lastname", "Khan").put("city", "Lahore")
            .put("telephone", "03211234567").put("country_id", "PK").put("region_id", 1).put("street", street)).blockingFirst()
    }

    private fun cartTab(product: String = "Red Hill Apples 1kg"): CartCheckoutFragment {
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.cart).performClick()
        var tab: CartCheckoutFragment? = null
        // The tab is looked up among the fragments on each poll; waiting for the product name
        // means the cart has loaded, not only the layout.
        assertTrue(waitFor {
            tab = home.supportFragmentManager.fragments.filterIsInstance<CartCheckoutFragment>().firstOrNull()
            tab?.view != null && texts(tab!!.requireView()).contains(product)
        })
        return tab!!
    }

    /**
     * Only position 0 is used, since the fixture leaves one line; the !! calls fail if that row is
     * not laid out.
     */
    private fun row(tab: CartCheckoutFragment) = tab.contentViewBinding.cartItemsRv.findViewHolderForAdapterPosition(0)!!.itemView.let {
        androidx.databinding.DataBindingUtil.getBinding<CartItemBinding>(it)!!
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given one; null when
     * none does.
     */
    private fun View.withText(text: String): View? = when (this) {
        is android.widget.TextView -> takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * performClick on the first RadioButton checks it and fires the group's change listener, as a
     * touch would.
     */
    private fun checkFirst(group: RadioGroup) = (group.getChildAt(0) as RadioButton).performClick()

    /** Taps the view showing [text], as the user does: the click reaches the nearest view that listens. */
    private fun tap(root: View, text: String) {
        var view = root.withText(text) ?: throw AssertionError("no '$text' on the screen")
        // Climbs from the label to the first ancestor that has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Chooses the first shipping method, the first delivery slot and the payment method, as the cart tab offers them. */
    private fun chooseShippingSlotAndPayment(tab: CartCheckoutFragment, payment: String) {
        val binding = tab.contentViewBinding
        // Both groups are filled from the server, so each must have children before its first one
        // is checked.
        assertTrue(waitFor { binding.shippingGroup.childCount > 0 && binding.rgDeliverySlotTime.childCount > 0 })
        checkFirst(binding.shippingGroup)
        checkFirst(binding.rgDeliverySlotTime)
        // Payment methods are found by tag, the method code, and are awaited on their own,
        // separately from shipping and slot.
        assertTrue(waitFor { binding.paymentMethodRg.findViewWithTag<RadioButton>(payment) != null })
        binding.paymentMethodRg.findViewWithTag<RadioButton>(payment).performClick()
    }

    @Test
    fun cartTabShowsTheServersCart() {
        val tab = cartTab()
        // "2" is the quantity added in @Before.
        assertTrue(texts(tab.requireView()).containsAll(listOf("Red Hill Apples 1kg", "2")))
    }

    @Test
    fun cartLineOverTheStockLeftShowsTheShopsMessage() {
        // This customer's cart also asks for 3 of product 115.
        api.addToCart("1", token, 0, "115", 3).blockingFirst()
        // An empty token makes a guest cart; its quoteId names that cart in the next two calls.
        val guest = api.addToCart("1", "", 0, "115", 2).blockingFirst().quoteId
        api.getShippingMethods("1", "", guest, null, JSONObject("""{"firstname":"Bilal","lastname":"Ahmed","city":"Karachi","telephone":"03001234567",
            "country_id":"PK","region_id":1,"postcode":"74000","street":["5 Sea View"],"email":"bilal@example.com"}""")).blockingFirst()
        // The guest order takes 2 of product 115, after which the shop reports only 1 in stock,
        // fewer than the 3 in this customer's line.
        api.saveOrder("1", "", guest, "", "cashondelivery", null, null, null, null, null, null, null, null, null, null, null, null, null, null).blockingFirst()
        val tab = cartTab("Canola Oil 1L")
        // The tab must show the shop's stock message for the line that asks for more than is left.
        assertTrue(waitFor { texts(tab.requireView()).contains("Only 1 left in stock.") })
    }

    @Test
    fun removeIconTakesTheLineOutOfTheServersCart() {
        val tab = cartTab()
        row(tab).removeView.performClick()
        assertTrue(waitFor { cart().items.isEmpty() })
    }

    @Test
    fun quantityPickedInThePopupGoesToTheServersCart() {
        val tab = cartTab()
        row(tab).actionLayout.performClick()
        // The quantity popup is the latest PopupWindow the application shadow saw after the row's
        // action was clicked.
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        (popup.contentView as android.view.ViewGroup).getChildAt(2).performClick()
        // The popup entry at index 2 must set the server line to quantity "3".
        assertTrue(waitFor { cart().items.firstOrNull()?.qty == "3" })
    }

    @Test
    fun couponButtonWithoutACodeAsksForOne() {
        // In this layout placeOrderButton2 is the coupon button; with no code typed it toasts
        // please_enter_coupon_code, read without waiting.
        val tab = cartTab()
        (tab.contentViewBinding as app.databinding2.CheckoutBinding2).placeOrderButton2.performClick()
        assertEquals(context.getString(R.string.please_enter_coupon_code), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun couponTypedInTheCartTabIsAppliedAWrongOneRefusedAndTheCouponRemoved() {
        val tab = cartTab()
        val binding = tab.contentViewBinding as app.databinding2.CheckoutBinding2
        // The coupon field is opened by tapping the discount_code label before a code is typed.
        tap(tab.requireView(), context.getString(R.string.discount_code))
        binding.couponEditText.setText("NOPE")
        tap(tab.requireView(), context.getString(R.string.apply_coupon))
        // A wrong code is refused with the server's message, which quotes the code.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "The coupon code \"NOPE\" is not valid." })
        binding.couponEditText.setText("FRESH10")
        tap(tab.requireView(), context.getString(R.string.apply_coupon))
        assertTrue(waitFor { texts(tab.requireView()).contains("Discount (FRESH10)") })
        // The applied code is checked on the server cart as well as on screen.
        assertEquals("FRESH10", cart().couponCode)
        tap(tab.requireView(), context.getString(R.string.remove_coupon))
        // Removing the coupon must bring the server's couponCode back to an empty string and drop
        // the discount row.
        assertTrue(waitFor { cart().couponCode == "" && !texts(tab.requireView()).contains("Discount (FRESH10)") })
    }

    @Test
    fun cartTabShowsTheCartInTheChosenCurrency() {
        // The currency is set before the tab opens, so the cart loads priced in USD.
        SessionUtils.setCurrencyCode(context, "USD")
        val tab = cartTab()
        // "$2.74" is the line total for quantity 2, twice the unit price "$1.37".
        assertTrue(waitFor { texts(tab.requireView()).containsAll(listOf("$1.37", "$2.74")) })
    }

    @Test
    fun placeOrderInTheCartTabSendsTheDeliverySlotAndOpensOrderPlaced() {
        saveAddress()
        val tab = cartTab()
        chooseShippingSlotAndPayment(tab, "cashondelivery")
        // The first slot's tag, read before placing, is what the order's shipping method must end
        // with.
        val slot = tab.contentViewBinding.rgDeliverySlotTime.getChildAt(0).tag.toString()
        tab.contentViewBinding.placeOrderButton.performClick()
        var placed: android.app.Activity? = null
        assertTrue(waitFor { placed = openNext(); placed != null })
        assertTrue(placed is OrderPlacedActivity)
        // The placed screen receives the save-order reply as a parcelable extra; its incrementId
        // is the order number used for every later check.
        val incrementId = placed!!.intent.getParcelableExtra<SaveOrderResponseModel>("saveOrderResponse")!!.incrementId
        assertTrue(texts(placed!!).contains(context.getString(R.string.your_order_id_is_x, incrementId)))
        // A signed-in customer's placed screen offers no account creation.
        assertTrue(!texts(placed!!).contains("Create account"))
        assertTrue(cart().items.isEmpty())
        // The shipping method ends with the tab's deliveryDay, a space, the slot tag and ")", so
        // both the day and the slot reached the server.
        assertTrue(api.getOrderDetails("", token, "1", "", incrementId).blockingFirst().shippingMethod.endsWith("${tab.deliveryDay} $slot)"))
    }

    @Test
    fun cartOfDownloadsIsOrderedInTheCartTabWithoutShipping() {
        // The cart is emptied again and product 116, a download, added alone.
        cart().items.forEach { api.removeCartItem("1", token, 0, it.id).blockingFirst() }
        api.addToCart("1", token, 0, "116", 1).blockingFirst()
        saveAddress()
        val tab = cartTab("Home Kitchen Recipes (e-book)")
        val binding = tab.contentViewBinding
        assertTrue(waitFor { binding.paymentMethodRg.findViewWithTag<RadioButton>("cashondelivery") != null })
        // With only a download in the cart no shipping method is offered, and the order is placed
        // without one.
        assertEquals(0, binding.shippingGroup.childCount)
        binding.paymentMethodRg.findViewWithTag<RadioButton>("cashondelivery").performClick()
        binding.placeOrderButton.performClick()
        var placed: android.app.Activity? = null
        assertTrue(waitFor { placed = openNext(); placed != null })
        val incrementId = placed!!.intent.getParcelableExtra<SaveOrderResponseModel>("saveOrderResponse")!!.incrementId
        // The order's shippingMethod comes back as an empty string.
        assertEquals("", api.getOrderDetails("", token, "1", "", incrementId).blockingFirst().shippingMethod)
    }

    @Test
    fun placeOrderWithoutADeliverySlotIsRefusedByTheShop() {
        saveAddress()
        val tab = cartTab()
        val binding = tab.contentViewBinding
        assertTrue(waitFor { binding.shippingGroup.childCount > 0 && binding.rgDeliverySlotTime.childCount > 0 })
        checkFirst(binding.shippingGroup)
        assertTrue(waitFor { binding.paymentMethodRg.childCount > 0 })
        // No delivery slot is checked before placing the order.
        checkFirst(binding.paymentMethodRg)
        binding.placeOrderButton.performClick()
        // The shop's refusal begins with this fixed text and goes on to name what needs a time.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Please choose a delivery time for ") == true })
        // The cart still holds its single line of 2, so nothing was ordered.
        assertEquals("2", cart().items.single().qty)
    }

    @Test
    fun priceSummaryShowsTheCartsTotalsThenTheChosenShipping() {
        saveAddress()
        val tab = cartTab()
        assertTrue(texts(tab.requireView()).containsAll(listOf("Subtotal", "Grand Total")))
        // Before a shipping method is chosen the summary has no Shipping row.
        assertTrue(!texts(tab.requireView()).contains("Shipping"))
        assertTrue(waitFor { tab.contentViewBinding.shippingGroup.childCount > 0 })
        checkFirst(tab.contentViewBinding.shippingGroup)
        // Once the first method is chosen its cost, "Rs 150.00", appears between Subtotal and
        // Grand Total.
        assertTrue(waitFor { texts(tab.requireView()).containsAll(listOf("Subtotal", "Shipping", "Rs 150.00", "Grand Total")) })
    }

    @Test
    fun placeOrderWithoutAShippingMethodIsRefusedOnThePage() {
        saveAddress()
        val tab = cartTab()
        assertTrue(waitFor { tab.contentViewBinding.shippingGroup.childCount > 0 })
        tab.contentViewBinding.placeOrderButton.performClick()
        // The refusal is read right after the click, without waiting.
        assertEquals(context.getString(R.string.shipping_method_select_error), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Opens CheckoutActivity on its shipping step, checks the first shipping method and presses
     * next, then waits until the review fragment has payment methods and address data; the review
     * tests start from that state.
     */
    private fun reviewStep(): BillingAddressFragment2 {
        saveAddress()
        val checkout = open(CheckoutActivity::class.java)
        // Checkout fragments are found by tag, each class's simple name.
        val shipping = checkout.supportFragmentManager.findFragmentByTag(BillingAddressFragment::class.java.simpleName) as BillingAddressFragment
        assertTrue(waitFor { shipping.mContentViewBinding.shippingMethodRg.childCount > 0 })
        checkFirst(shipping.mContentViewBinding.shippingMethodRg)
        (shipping.mContentViewBinding as CheckoutDeliveryBinding).nextBtn.performClick()
        var review: BillingAddressFragment2? = null
        assertTrue(waitFor {
            review = checkout.supportFragmentManager.findFragmentByTag(BillingAddressFragment2::class.java.simpleName) as BillingAddressFragment2?
            review?.view != null && review!!.mContentViewBinding.paymentMethodRg.childCount > 0 && review!!.mContentViewBinding.checkoutAddressData != null
        })
        // The returned fragment is the one awaited above, with payment methods and address already
        // shown.
        return review!!
    }

    @Test
    fun checkoutStepsPlaceTheOrderAndItOpensFromOrderPlaced() {
        val review = reviewStep()
        // The first payment method is enough for an order that needs no card or web step.
        checkFirst(review.mContentViewBinding.paymentMethodRg)
        (review.mContentViewBinding as CheckoutReviewBindingImpl).proceedButton.performClick()
        var placed: android.app.Activity? = null
        assertTrue(waitFor { placed = openNext(); placed != null })
        val incrementId = placed!!.intent.getParcelableExtra<SaveOrderResponseModel>("saveOrderResponse")!!.incrementId
        val orderIdText = context.getString(R.string.your_order_id_is_x, incrementId)
        assertTrue(texts(placed!!).contains(orderIdText))
        assertTrue(cart().items.isEmpty())
        // Tapping the order-id text on the placed screen must open OrderDetailsActivity for the
        // same incrementId.
        placed!!.window.decorView.withText(orderIdText)!!.performClick()
        val details = openNext()!!
        assertTrue(details is OrderDetailsActivity)
        assertEquals(incrementId, details.intent.getStringExtra("incrementId"))
    }

    @Test
    fun savedAddressPickedFromTheListBecomesTheShippingAddress() {
        saveAddress()
        saveAddress("7 Canal View")
        val checkout = open(CheckoutActivity::class.java)
        val shipping = checkout.supportFragmentManager.findFragmentByTag(BillingAddressFragment::class.java.simpleName) as BillingAddressFragment
        assertTrue(waitFor { shipping.mContentViewBinding.shippingMethodRg.childCount > 0 })
        (shipping.mContentViewBinding as CheckoutDeliveryBinding).shippingContainer.performClick()
        var list: CheckoutAddressFragment? = null
        assertTrue(waitFor {
            list = checkout.supportFragmentManager.fragments.filterIsInstance<CheckoutAddressFragment>().firstOrNull()
            list?.view != null && list!!.mContentViewBinding.checkoutList.childCount > 1
        })
        // Made again as Android does after a rotation: through its empty constructor, with the arguments it was given.
        val again = CheckoutAddressFragment().apply { arguments = list!!.arguments }
        checkout.supportFragmentManager.beginTransaction().add(android.R.id.content, again).commitNow()
        // The rebuilt fragment must list the addresses again from its arguments alone.
        assertTrue(waitFor { again.mContentViewBinding.checkoutList.childCount > 1 })
        // It is removed again, so the first list is the one tapped below.
        checkout.supportFragmentManager.beginTransaction().remove(again).commitNow()
        // The last row mentioning the second street is tapped, so the first saved address cannot
        // be the one that is picked.
        val rows = list!!.mContentViewBinding.checkoutList
        (0 until rows.childCount).map { rows.getChildAt(it) }.last { row -> texts(row).any { it.contains("7 Canal View") } }.performClick()
        // Picking closes the list, and the shipping step then shows the chosen street.
        assertTrue(waitFor { list!!.view == null && texts(shipping.requireView()).any { it.contains("7 Canal View") } })
    }

    @Test
    fun cardScreenOfTheReviewStepPlacesTheOrderWithACorrectCardOnly() {
        val review = reviewStep()
        review.mContentViewBinding.paymentMethodRg.findViewWithTag<RadioButton>("stripe_payments").performClick()
        (review.mContentViewBinding as CheckoutReviewBindingImpl).proceedButton.performClick()
        val card = openNext() as PaymentActivity
        assertTrue(texts(card).contains("Debit / credit card"))
        // This number differs from the accepted one below only in its last digit.
        card.binding.cardNumberInput.setText("4242 4242 4242 4241")
        card.binding.expiryInput.setText("12/30")
        card.binding.cvcInput.setText("123")
        // The shop refuses the card with a toast, and the cart keeps its line of 2.
        card.binding.btnPayment.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Your card number is incorrect." })
        assertEquals("2", cart().items.single().qty)
        card.binding.cardNumberInput.setText("4242 4242 4242 4242")
        card.binding.btnPayment.performClick()
        // A correct card finishes the card screen with a result.
        assertTrue(waitFor { card.isFinishing })
        // receiveResult gives the card screen's result code and data to the review's activity,
        // which then opens the placed screen.
        shadowOf(review.requireActivity()).receiveResult(card.intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        val placed = openNext()!!
        val incrementId = placed.intent.getParcelableExtra<SaveOrderResponseModel>("saveOrderResponse")!!.incrementId
        // The order's payment method records the last four digits of the accepted card.
        assertEquals("Credit / Debit Card (card ending 4242)", api.getOrderDetails("", token, "1", "", incrementId).blockingFirst().paymentMethod)
    }

    @Test
    fun cardFormOfTheCartTabGetsAPayMobKeyThatGoesWithTheOrder() {
        saveAddress()
        val tab = cartTab()
        chooseShippingSlotAndPayment(tab, "stripe_payments")
        var form: PaymentFragment? = null
        // The card form here is a fragment over the tab; a non-blank paymentMethod is the sign
        // that it is ready.
        assertTrue(waitFor {
            form = tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull()
            form?.view != null && !form!!.paymentMethod.isNullOrBlank()
        })
        form!!.binding.cardNumberInput.setText("4111 1111")
        form!!.binding.expiryInput.setText("11/29")
        form!!.binding.cvcInput.setText("321")
        form!!.binding.saveCardCheckBox.isChecked = true
        form!!.binding.btnPayment.performClick()
        // A number that is too short is refused on the field itself, with no server call awaited.
        assertEquals("Invalid card number", form!!.binding.cardNumberInput.error)
        // Typed as 16 digits without spaces; the saved copy read below is grouped in fours.
        form!!.binding.cardNumberInput.setText("4111111111111111")
        form!!.binding.btnPayment.performClick()
        // Success closes the form and leaves a paymentToken on the tab, which the order then
        // carries.
        assertTrue(waitFor { form!!.view == null && tab.paymentToken != null })
        // the card is kept for next time without its security code
        assertEquals("4111 1111 1111 1111", AppStore.loadSavedState(context)!!.creditCardNumber)
        assertEquals("", AppStore.loadSavedState(context)!!.cvc)
        tab.contentViewBinding.placeOrderButton.performClick()
        var placed: android.app.Activity? = null
        assertTrue(waitFor { placed = openNext(); placed != null })
        val incrementId = placed!!.intent.getParcelableExtra<SaveOrderResponseModel>("saveOrderResponse")!!.incrementId
        assertEquals("Credit / Debit Card (card ending 1111)", api.getOrderDetails("", token, "1", "", incrementId).blockingFirst().paymentMethod)
    }

    @Test
    fun webPaymentPaidOnTheHostedPageOpensOrderPlaced() {
        val review = reviewStep()
        review.mContentViewBinding.paymentMethodRg.findViewWithTag<RadioButton>("webpayment").performClick()
        (review.mContentViewBinding as CheckoutReviewBindingImpl).proceedButton.performClick()
        var web: android.app.Activity? = null
        assertTrue(waitFor { web = openNext(); web != null })
        val webView = (web as WebPaymentActivity).binding.paymentWebview
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        // The hosted page's link ending in /pay is fetched by hand with redirects turned off, so
        // its Location header can be read.
        val pay = URL(Regex("href=\"([^\"]+/pay)\"").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        // That address goes to the WebView's client as the page being started.
        shadowOf(webView).webViewClient.onPageStarted(webView, pay.getHeaderField("Location"), null)
        // The web payment activity must finish as soon as that page starts.
        assertTrue(web!!.isFinishing)
        shadowOf(review.requireActivity()).receiveResult(web!!.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        val placed = openNext()!!
        assertTrue(placed is OrderPlacedActivity)
        val incrementId = placed.intent.getParcelableExtra<SaveOrderResponseModel>("saveOrderResponse")!!.incrementId
        // The server marks the paid order as processing.
        assertEquals("processing", api.getOrderDetails("", token, "1", "", incrementId).blockingFirst().state)
    }

    @Test
    fun couponTypedOnTheReviewStepIsAppliedToTheServersCart() {
        val review = reviewStep()
        review.mContentViewBinding.couponEditText.setText("FRESH10")
        (review.mContentViewBinding as CheckoutReviewBindingImpl).applyCouponButton.performClick()
        assertTrue(waitFor { cart().couponCode == "FRESH10" && texts(review.requireView()).contains("Discount (FRESH10)") })
        tap(review.requireView(), context.getString(R.string.remove_coupon))
        assertTrue(waitFor { cart().couponCode == "" })
    }

    @Test
    fun orderedItemsOptionsOpenFromTheReviewStep() {
        // A raw form POST to api/addToCart sends the product's options as JSON, URL-encoded in
        // params.
        val add = URL(System.getProperty("app.server.url") + "api/addToCart").openConnection() as HttpURLConnection
        add.requestMethod = "POST"
        add.doOutput = true
        // The customer token is the same one the api calls use, so the cake joins the fixture's
        // cart.
        add.outputStream.write("storeId=1&customerToken=$token&productId=111&qty=1&params=${java.net.URLEncoder.encode("{\"options\":{\"3\":\"32\"}}", "UTF-8")}".toByteArray())
        assertTrue(add.inputStream.reader().readText().contains("\"success\":true"))
        val review = reviewStep()
        val rows = review.mContentViewBinding.itemsList
        // Two rows: the fixture's line and the cake.
        assertTrue(waitFor { rows.childCount == 2 })
        val cake = (0 until rows.childCount).map { rows.getChildAt(it) }.single { texts(it).contains("Chocolate Fudge Cake") }
        // The cake's row binding is reached from its view, and its options button is clicked.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding2.CheckoutProductItemBinding>(cake)!!.optionsButton.performClick()
        var sheet: ProductOptionsSheet? = null
        assertTrue(waitFor {
            sheet = review.requireActivity().supportFragmentManager.fragments.filterIsInstance<ProductOptionsSheet>().firstOrNull()
            sheet?.view != null
        })
        // The options sheet shows the value of the chosen option, "2 lb".
        assertTrue(texts(sheet!!.requireView()).containsAll(listOf("2 lb")))
    }

    @Test
    fun cartNotificationOpensTheCartSheetWhichProceedsToCheckout() {
        // The openCart extra makes HomeActivity show the cart sheet, which is found by its class's
        // simple name as tag.
        val home = open(HomeActivity::class.java, android.content.Intent().putExtra("openCart", true))
        var sheet: CartActivity? = null
        assertTrue(waitFor {
            sheet = home.supportFragmentManager.findFragmentByTag(CartActivity::class.java.simpleName) as CartActivity?
            sheet?.view != null && texts(sheet!!.requireView()).contains("Red Hill Apples 1kg")
        })
        tap(sheet!!.requireView(), context.getString(R.string.proceed_to_checkout))
        assertTrue(openNext() is CheckoutActivity)
    }

    @Test
    fun addToCartThroughTheAppsClientShowsInCartDetails() {
        val home = open(HomeActivity::class.java)
        var reply: AddToCartResponseModel? = null
        // Goes through the app's ResponseObserver on the main thread, as screens do, while
        // subscribeOn(io) keeps the request off the main looper.
        api.addToCart("1", token, 0, "104", 3).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<AddToCartResponseModel>(home, false) {
                // super.onNext runs first, so reply is set only after the app's own handling of
                // the response.
                override fun onNext(response: AddToCartResponseModel) {
                    super.onNext(response)
                    reply = response
                }
            })
        // A non-null reply shows that the response reached onNext.
        assertTrue(waitFor { reply != null })
        assertTrue(reply!!.success)
        // Product 104 was not in the cart before, so its line holds exactly the 3 that were sent.
        assertEquals("3", cart().items.first { it.productId == "104" }.qty)
    }
}
