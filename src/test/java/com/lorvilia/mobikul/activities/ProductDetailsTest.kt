package com.lorvilia.mobikul.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import app.ui.ProductReviewFragment
import com.cartpk.android1.R
import app.checkout.SessionUtils
import com.cartpk.android1.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lorvilia.arcore.activities.ArActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The product page (jobs G1-G12): what it shows and what each of its actions asks of the shop. */
class ProductDetailsTest : ShopTest() {

    /** Opens the page as a product tile does (ProductActionHandler.openProduct) and waits for the server's answer. */
    private fun openProduct(id: String, name: String): ProductDetailsActivity {
        val intent = (context.applicationContext as com.lorvilia.mobikul.helpers.MobikulApplication).getProductDetailsIntent(context)
            .putExtra("productId", id).putExtra("productName", name)
        val page = open(ProductDetailsActivity::class.java, intent)
        assertTrue(waitFor { page.mContentViewBinding.productDetails != null && page.mContentViewBinding.loading != true })
        return page
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the view showing [text], as the user does: the click reaches the nearest view that listens. */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(root: View, text: String) {
        var view = find(root, text) ?: throw AssertionError("no '$text' on the screen")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private val token get() = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerToken", "")

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.toString() == text }

    @Test
    fun productPageShowsWhatTheShopHolds() {
        val page = openProduct("101", "Red Hill Apples 1kg")
        assertTrue(texts(page).containsAll(listOf("Red Hill Apples 1kg", "Rs 380.00", "Rs 420.00", "In stock", "Sunny Bananas (dozen)")))
    }

    @Test
    fun productTheShopDoesNotHaveShowsItsMessage() {
        val page = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", "999"))
        assertTrue(waitFor { page.mCustomDialog?.isShowing == true })
        assertTrue(texts(page.mCustomDialog!!.window!!.decorView).contains("The product does not exist."))
    }

    @Test
    fun tappingTheImageOpensTheFullScreenGallery() {
        val page = openProduct("101", "Red Hill Apples 1kg")
        val pager = page.mContentViewBinding.viewPager
        var image = pager.getChildAt(0)
        while (!image.hasOnClickListeners()) image = (image as ViewGroup).getChildAt(0)
        image.performClick()
        assertEquals(FullScreenImageScrollActivity::class.java.name, openNext()!!.javaClass.name)
    }

    @Test
    fun addToCartPutsTheChosenQuantityInTheCart() {
        signIn()
        val page = openProduct("104", "Vine Tomatoes 1kg")
        page.mContentViewBinding.increaseQtyButton.performClick()
        tap(page, "Add to cart")
        assertTrue(toast("You added Vine Tomatoes 1kg to your shopping cart."))
        val cart = api.getCartDetails("", token, "", "1", 360, "").blockingFirst()
        assertEquals("2", cart.items.single { it.productId == "104" }.qty)
    }

    @Test
    fun wishListTapAddsTheProductForACustomer() {
        signIn()
        SessionUtils.setWishlistEnabled(context, true) // as the home page does when the shop has wish lists on
        val page = openProduct("109", "Whole Wheat Loaf")
        tap(page, "Wishlist")
        assertTrue(toast("Whole Wheat Loaf has been added to your wish list."))
        assertTrue(api.getWishList("", token, "1", "", 1).blockingFirst().wishList.any { it.productId == "109" })
    }

    @Test
    fun wishListPopupTakesTheProductOffTheWishList() {
        signIn()
        api.addToWishList("1", token, "113").blockingFirst()
        SessionUtils.setWishlistEnabled(context, true)
        val page = openProduct("113", "Chakki Flour 10kg")
        tap(page, "Wishlist")
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Remove from wishlist")
        (page.mCustomDialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { api.getWishList("", token, "1", "", 1).blockingFirst().wishList.none { it.productId == "113" } })
    }

    @Test
    fun guestsAreAskedToLogInForWishListAndAlerts() {
        SessionUtils.setWishlistEnabled(context, true)
        val page = openProduct("103", "Golden Mangoes 2kg")
        tap(page, "Wishlist")
        assertTrue(toast(page.getString(R.string.login_first)))
        tap(page, "Notify me when it is back in stock")
        assertTrue(toast(page.getString(R.string.login_to_subscribe)))
    }

    @Test
    fun compareTapPutsTheProductOnTheCompareList() {
        signIn()
        val page = openProduct("112", "Long Grain Rice 5kg")
        tap(page, "Compare")
        assertTrue(toast("You added Long Grain Rice 5kg to the comparison list."))
        assertTrue(api.getCompareList("1", token, "").blockingFirst().productList.any { it.id == "112" })
    }

    @Test
    fun priceAndStockAlertsSubscribeTheCustomer() {
        signIn()
        val page = openProduct("103", "Golden Mangoes 2kg")
        tap(page, "Notify me when the price drops")
        assertTrue(toast("We'll email you when the price of Golden Mangoes 2kg drops."))
        tap(page, "Notify me when it is back in stock")
        assertTrue(toast("We'll email you when Golden Mangoes 2kg is back in stock."))
    }

    @Test
    fun shareSendsTheProductAddress() {
        val page = openProduct("101", "Red Hill Apples 1kg")
        tap(page, "Share")
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(page.mContentViewBinding.productDetails!!.productUrl, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sectionHeadingsOpenAndCloseTheirSections() {
        val page = openProduct("101", "Red Hill Apples 1kg")
        val binding = page.mContentViewBinding
        tap(page, "More information")
        assertTrue(waitFor { texts(binding.moreInformation).containsAll(listOf("SKU", "FR-APL")) })
        tap(page, "More information")
        assertEquals(View.GONE, binding.moreInformation.visibility)
        val shown = binding.description.visibility
        tap(page, "Description")
        assertTrue(binding.description.visibility != shown)
        tap(page, "Reviews")
        assertEquals(View.GONE, binding.reviews.visibility)
        tap(page, "Reviews")
        assertEquals(View.VISIBLE, binding.reviews.visibility)
    }

    @Test
    fun reviewSheetSendsTheReviewToTheShop() {
        signIn()
        val page = openProduct("101", "Red Hill Apples 1kg")
        val reviews = page.mContentViewBinding.productDetails!!.reviewCount
        tap(page, "Write a review")
        val pageFragment = page.supportFragmentManager.findFragmentById(android.R.id.content)!!
        var sheet: ProductReviewFragment? = null
        assertTrue(waitFor { sheet = pageFragment.childFragmentManager.findFragmentByTag("ProductReviewFragment") as ProductReviewFragment?; sheet?.view != null })
        val root = sheet!!.requireView()
        tap(sheet!!.dialog!!.window!!.decorView, "Submit")
        assertTrue(toast(page.getString(R.string.alert_please_select_one_of_each_rating)))
        views(root).filterIsInstance<RatingBar>().forEach { it.rating = 4f }
        val fields = views(root).filterIsInstance<EditText>()
        fields.forEachIndexed { i, field -> field.setText(listOf("Ayesha", "Soft buns", "Fresh and soft, good for breakfast.")[i]) }
        tap(sheet!!.dialog!!.window!!.decorView, "Submit")
        assertTrue(toast("Thank you for your review of Red Hill Apples 1kg."))
        assertEquals(reviews + 1, api.getProductPageData("1", token, 0, "", 360, "101").blockingFirst().reviewCount)
    }

    @Test
    fun arViewOnADeviceWithoutArSaysSoAndCloses() {
        assertTrue(find(openProduct("111", "Chocolate Fudge Cake").window.decorView, "View in AR") == null)
        shadowOf(context.packageManager).setSystemFeature("android.hardware.camera.ar", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(openProduct("111", "Chocolate Fudge Cake"), "View in AR")
        val ar = openNext() as ArActivity
        val dialog = ar.mCustomDialog as androidx.appcompat.app.AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(ar.getString(R.string.the_ar_feature_is_not_supported_by_your_device)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { ar.isFinishing })
    }
}
