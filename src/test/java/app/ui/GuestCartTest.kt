/*
 * Runs a guest through the cart and checkout screens, starting every test from an add-to-cart on
 * the product page. The @Before step waits for a non-zero stored quote id, which every test needs
 * to reach the guest's cart. find and tap locate shown text depth-first and click the nearest
 * listening ancestor. cartTab opens the home cart tab and returns only once the apples line shows.
 * typeAddress sets an address on the quote through the api directly, for tests that begin past the
 * address form.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import app.checkout.SessionUtils
import app.databinding2.CheckoutDeliveryBinding
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A guest's cart, found by the quote id that adding to it returned, and a guest's checkout. */
class GuestCartTest : ShopTest() {

    /**
     * Returns the first shown TextView with exactly this text, searching children in order; the
     * sequence stops at the first match.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the view showing [text], as the user does: the click reaches the nearest view that listens. */
    private fun tap(root: View, text: String) {
        // Fails with the missing text in the message instead of a null dereference.
        var view = find(root, text) ?: throw AssertionError("no '$text' on the screen")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Before
    fun guestAddsApplesOnTheProductPage() {
        // Product 101 is the apples line that the cart assertions below look for.
        val page = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", "101").putExtra("productName", "Red Hill Apples 1kg"))
        // The button is tapped only once details are bound and loading is not true; a null loading
        // flag also passes.
        assertTrue(waitFor { page.mContentViewBinding.productDetails != null && page.mContentViewBinding.loading != true })
        tap(page.window.decorView, "Add to cart")
        // Zero means no quote id has been stored yet.
        assertTrue(waitFor { SessionUtils.getQuoteId(context) != 0 })
    }

    private fun cartTab(home: HomeActivity): CartCheckoutFragment {
        home.findViewById<View>(R.id.cart).performClick()
        var tab: CartCheckoutFragment? = null
        assertTrue(waitFor {
            tab = home.supportFragmentManager.fragments.filterIsInstance<CartCheckoutFragment>().firstOrNull()
            // The tab counts as ready only once its view shows the apples line, so callers always
            // get a loaded cart.
            tab?.view != null && texts(tab!!.requireView()).contains("Red Hill Apples 1kg")
        })
        return tab!!
    }

    @Test
    fun guestsCartTabShowsTheCartOfItsQuoteIdAndTheBadgeCountsIt() {
        val home = open(HomeActivity::class.java)
        // The badge reads 1 for the single item added in setup.
        assertTrue(waitFor { home.notificationsBadge?.findViewById<TextView>(R.id.notifications_badge)?.text == "1" })
        cartTab(home)
    }

    @Test
    fun cartSheetTakesAGuestThroughTheProceedSheetToCheckout() {
        val home = open(HomeActivity::class.java, Intent().putExtra("openCart", true))
        var sheet: CartActivity? = null
        assertTrue(waitFor {
            // The cart sheet is found by its simple class name as tag.
            sheet = home.supportFragmentManager.findFragmentByTag(CartActivity::class.java.simpleName) as CartActivity?
            sheet?.view != null && texts(sheet!!.requireView()).contains("Red Hill Apples 1kg")
        })
        tap(sheet!!.requireView(), context.getString(R.string.proceed_to_checkout))
        var proceed: CheckoutBottomSheet? = null
        assertTrue(waitFor {
            proceed = home.supportFragmentManager.findFragmentByTag(CheckoutBottomSheet::class.java.simpleName) as CheckoutBottomSheet?
            proceed?.view != null
        })
        // The guest option starts the next activity, which openNext returns.
        tap(proceed!!.requireView(), "Checkout as guest")
        val checkout = openNext()!!
        assertTrue(checkout is CheckoutActivity)
        // The default true means this passes only if the extra is present and false; a missing
        // extra would read as true and fail.
        assertEquals(false, checkout.intent.getBooleanExtra("isVirtualCart", true))
    }

    /** The address a guest types in for the order, set on the cart as the address form does. */
    private fun typeAddress() = api.getShippingMethods("1", "", SessionUtils.getQuoteId(context), null, JSONObject("""{"firstname":"Sara","lastname":"Malik",
        "city":"Karachi","country_id":"PK","region_id":1,"street":["5 Sea View"],"email":"sara@example.com"}""")).blockingFirst()

    @Test
    fun couponAppliedAfterAShippingMethodKeepsTheMethodTicked() {
        // The address is set on the quote before the cart tab loads, so the shipping methods can
        // appear.
        typeAddress()
        val tab = cartTab(open(HomeActivity::class.java))
        val binding = tab.contentViewBinding as app.databinding2.CheckoutBinding2
        assertTrue(waitFor { binding.shippingGroup.childCount > 0 })
        (binding.shippingGroup.getChildAt(0) as RadioButton).performClick()
        assertTrue(waitFor { binding.paymentMethodRg.childCount > 0 })
        // Keeps the first radio button so that the check below can see it replaced.
        val before = binding.shippingGroup.getChildAt(0)
        tap(tab.requireView(), context.getString(R.string.discount_code))
        binding.couponEditText.setText("FRESH10")
        tap(tab.requireView(), context.getString(R.string.apply_coupon))
        // A different view instance that is still checked shows the method list was rebuilt and
        // the earlier choice restored.
        assertTrue(waitFor { binding.shippingGroup.getChildAt(0).let { it !== before && (it as RadioButton).isChecked } })
        binding.placeOrderButton.performClick()
        // Shipping is ticked but no payment method is, so placing the order yields only the
        // payment error toast.
        assertEquals(context.getString(R.string.payment_method_select_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shippingStepStaysUntilAShippingMethodIsChosen() {
        typeAddress()
        val checkout = open(CheckoutActivity::class.java)
        // The cast fails if another fragment type holds this tag.
        val shipping = checkout.supportFragmentManager.findFragmentByTag(BillingAddressFragment::class.java.simpleName) as BillingAddressFragment
        assertTrue(waitFor { shipping.mContentViewBinding.address != null })
        (shipping.mContentViewBinding as CheckoutDeliveryBinding).nextBtn.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.shipping_method_select_error) })
        // No second step under its tag means the flow did not advance.
        assertEquals(null, checkout.supportFragmentManager.findFragmentByTag(BillingAddressFragment2::class.java.simpleName))
    }

    @Test
    fun guestsTypedAddressBringsShippingMethodsAndTheOrderOffersAnAccount() {
        val home = open(HomeActivity::class.java)
        val tab = cartTab(home)
        // The address block must be bound before its icon opens the address form.
        assertTrue(waitFor { tab.contentViewBinding.addressInfo != null })
        tab.contentViewBinding.iconView.performClick()
        val add = openNext() as AddEditAddressActivity
        val form = add.contentViewBinding
        // Waits until the state spinner's adapter has entries before the fields are filled.
        assertTrue(waitFor { (form.stateSp.adapter?.count ?: 0) > 0 })
        form.firstnameLayout.editText!!.setText("Sara")
        form.lastnameLayout.editText!!.setText("Malik")
        form.emailEdit.setText("sara@example.com")
        form.streetOneEdit.setText("5 Sea View")
        form.cityLayout.editText!!.setText("Karachi")
        form.saveButton.performClick()
        // The latest toast becomes the failure message, so a rejected save shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast() ?: "", waitFor { add.isFinishing })
        // Hands the form's result code and intent back to home, so the tab receives the new
        // address.
        shadowOf(home).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val binding = tab.contentViewBinding
        // Shipping methods and delivery slots must both be listed before either can be ticked.
        assertTrue(waitFor { binding.shippingGroup.childCount > 0 && binding.rgDeliverySlotTime.childCount > 0 })
        assertTrue(texts(tab.requireView()).any { it.contains("5 Sea View") })
        (binding.shippingGroup.getChildAt(0) as RadioButton).performClick()
        (binding.rgDeliverySlotTime.getChildAt(0) as RadioButton).performClick()
        // Payment options are tagged by method code; cash on delivery is waited for after shipping
        // and slot are ticked.
        assertTrue(waitFor { binding.paymentMethodRg.findViewWithTag<RadioButton>("cashondelivery") != null })
        binding.paymentMethodRg.findViewWithTag<RadioButton>("cashondelivery").performClick()
        binding.placeOrderButton.performClick()
        var placed: Activity? = null
        assertTrue(waitFor { placed = openNext(); placed != null })
        assertTrue(placed is OrderPlacedActivity)
        // The placed screen must show both the confirmation line for the typed email and the
        // account offer.
        assertTrue(texts(placed!!).containsAll(listOf("A confirmation will be sent to sara@example.com", "Create account")))
    }
}
