/*
 * Exercises the product page under Robolectric: what it shows for a product and what its buttons,
 * options and sheets ask of the shop, checked through toasts, started intents and the test api.
 * openProduct builds the intent the application gives for a product and waits until the page holds
 * details and is no longer loading. find walks the view tree depth-first for a shown view of
 * non-zero size whose text, hint or content description equals a label. tap waits for such a view
 * and clicks its nearest clickable ancestor, so tests name controls by the words a user sees.
 * Cart, wish list and compare contents are then read back through the api with the session's
 * customer token.
 */
package com.lorvilia.mobikul.activities

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.ar.scene.MeasurementActivity

/** The product page (jobs G1-G12): what it shows and what each of its actions asks of the shop. */
class ProductDetailsTest : ShopTest() {

    /** Opens the page as a product tile does (ProductActionHandler.openProduct) and waits for the server's answer. */
    private fun openProduct(id: String, name: String): ProductDetailsActivity {
        val intent = (context.applicationContext as com.lorvilia.mobikul.helpers.MobikulApplication).getProductDetailsIntent(context)
            .putExtra("productId", id).putExtra("productName", name)
        val page = open(ProductDetailsActivity::class.java, intent)
        // loading is compared with true, so a null value also counts as finished.
        assertTrue(waitFor { page.mContentViewBinding.productDetails != null && page.mContentViewBinding.loading != true })
        return page
    }

    /** The view the user sees showing [text] or described by it, with a size to tap. */
    private fun find(view: View, text: String): View? = when {
        // A view matches only when shown and of non-zero size. A TextView with empty text is
        // compared by its hint, so an empty field hinted "Select Time" matches "Select Time".
        view.isShown && view.width > 0 && view.height > 0 &&
            ((view as? TextView)?.text?.toString()?.ifEmpty { view.hint?.toString() } == text || view.contentDescription?.toString() == text) -> view
        // The sequence stops at the first match, so the first view in depth-first child order wins
        // and later branches are never searched.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Taps the view showing [text], as the user does: the click reaches the nearest view that takes it. */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(root: View, text: String) {
        var view: View? = null
        // Waiting covers views that appear after a load, and a missing label fails with its text
        // in the message.
        if (!waitFor { view = find(root, text); view != null }) throw AssertionError("no '$text' on the screen")
        // Climbs past views that take no click, either through a listener or by being clickable.
        // The cast throws if the top is reached without one.
        while (!view!!.hasOnClickListeners() && !view!!.isClickable) view = view!!.parent as View
        view!!.performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Read on each use, so it gives the token saved by signIn; a guest gets "".
     */
    private val token get() = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerToken", "")

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.toString() == text }

    private fun cart() = api.getCartDetails("", token, "", "1", 360, "").blockingFirst()

    /** The options of the product's cart row as the cart shows them, label to values. */
    private fun cartOptions(productId: String) =
        cart().items.single { it.productId == productId }.optionItems!!.associate { it.label!! to it.value!!.joinToString() }


    @Test
    fun productPageShowsWhatTheShopHolds() {
        val page = openProduct("101", "Red Hill Apples 1kg")
        // Both the current and the other price appear, along with a related product's name.
        assertTrue(waitFor { texts(page).containsAll(listOf("Red Hill Apples 1kg", "Rs 380.00", "Rs 420.00", "In stock", "Sunny Bananas (dozen)")) })
        // You may also like: the dearer fruit of the same shelf
        assertTrue(texts(page.mContentViewBinding.upsellProducts).contains("Golden Mangoes 2kg"))
    }

    @Test
    fun productTheShopDoesNotHaveShowsItsMessage() {
        // The intent has no productName and an id the shop lacks, so the page must show the
        // server's message in mCustomDialog.
        val page = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", "999"))
        assertTrue(waitFor { page.mCustomDialog?.isShowing == true })
        assertTrue(texts(page.mCustomDialog!!.window!!.decorView).contains("The product does not exist."))
    }

    @Test
    fun tappingTheImageOpensTheFullScreenGallery() {
        val page = openProduct("101", "Red Hill Apples 1kg")
        val pager = page.mContentViewBinding.viewPager
        var image = pager.getChildAt(0)
        // Descends through first children until a view with a click listener is found; a leaf
        // without one would fail the cast.
        while (!image.hasOnClickListeners()) image = (image as ViewGroup).getChildAt(0)
        image.performClick()
        assertEquals(FullScreenImageScrollActivity::class.java.name, openNext()!!.javaClass.name)
    }

    @Test
    fun addToCartPutsTheChosenQuantityInTheCart() {
        signIn()
        val page = openProduct("104", "Vine Tomatoes 1kg")
        // The expected cart quantity of 2 assumes the field starts at one and this tap adds one.
        tap(page, "Increase quantity")
        tap(page, "Add to cart")
        assertTrue(toast("You added Vine Tomatoes 1kg to your shopping cart."))
        val cart = api.getCartDetails("", token, "", "1", 360, "").blockingFirst()
        // single also requires the product to have exactly one cart row.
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
        // A wish-list tap on a product already listed opens a popup. Its remove entry is tapped
        // through the shadow's latest popup window, and the confirmation is then accepted.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Remove from wishlist")
        (page.mCustomDialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { api.getWishList("", token, "1", "", 1).blockingFirst().wishList.none { it.productId == "113" } })
    }

    @Test
    fun guestsAreAskedToLogInForWishListAndAlerts() {
        SessionUtils.setWishlistEnabled(context, true)
        val page = openProduct("103", "Golden Mangoes 2kg")
        tap(page, "Wishlist")
        // Guest refusals are compared with the app's string resources.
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
        // The send intent is wrapped in a chooser, and its text must equal the productUrl of the
        // loaded details.
        assertEquals(page.mContentViewBinding.productDetails!!.productUrl, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sectionHeadingsOpenAndCloseTheirSections() {
        val page = openProduct("101", "Red Hill Apples 1kg")
        val binding = page.mContentViewBinding
        tap(page, "More information")
        // Opening the section shows its attribute rows, and a second tap hides it again.
        assertTrue(waitFor { texts(binding.moreInformation).containsAll(listOf("SKU", "FR-APL")) })
        tap(page, "More information")
        assertEquals(View.GONE, binding.moreInformation.visibility)
        // The description's starting state is not assumed; one tap must only change it.
        val shown = binding.description.visibility
        tap(page, "Description")
        assertTrue(binding.description.visibility != shown)
        // Reviews start open here: the first tap hides them and the second shows them again with
        // their entries.
        tap(page, "Reviews")
        assertEquals(View.GONE, binding.reviews.visibility)
        tap(page, "Reviews")
        assertEquals(View.VISIBLE, binding.reviews.visibility)
        assertTrue(waitFor { texts(binding.recyclerFourth).containsAll(listOf("Very fresh", "Crisp and sweet, will order again.", "Sana")) })
    }

    @Test
    fun reviewSheetSendsTheReviewToTheShop() {
        signIn()
        val page = openProduct("110", "Milk Buns (6)")
        tap(page, "Write a review")
        // The review sheet is a child of the fragment at android.R.id.content and is found by its
        // tag.
        val pageFragment = page.supportFragmentManager.findFragmentById(android.R.id.content)!!
        var sheet: ProductReviewFragment? = null
        assertTrue(waitFor { sheet = pageFragment.childFragmentManager.findFragmentByTag("ProductReviewFragment") as ProductReviewFragment?; sheet?.view != null })
        val root = sheet!!.requireView()
        // Submit is tapped inside the sheet's dialog window, and with no ratings set it is refused
        // with a toast.
        tap(sheet!!.dialog!!.window!!.decorView, "Submit")
        assertTrue(toast(page.getString(R.string.alert_please_select_one_of_each_rating)))
        // Each RatingBar is found by its content description, and single throws unless exactly one
        // bar has that name.
        listOf("Quality", "Price", "Value").forEach { name -> views(root).filterIsInstance<RatingBar>().single { it.contentDescription == name }.rating = 4f }
        mapOf(R.id.nickname_et to "Ayesha", R.id.summary_et to "Soft buns", R.id.comment_et to "Fresh and soft, good for breakfast.")
            .forEach { (id, text) -> root.findViewById<EditText>(id).setText(text) }
        tap(sheet!!.dialog!!.window!!.decorView, "Submit")
        assertTrue(toast("Thank you for your review of Milk Buns (6)."))
        // A count of one assumes the product had no reviews before this one.
        assertEquals(1, api.getProductPageData("1", token, 0, "", 360, "110").blockingFirst().reviewCount)
    }

    @Test
    fun customOptionsGoWithTheProductIntoItsCartRow() {
        signIn()
        val page = openProduct("118", "Custom Birthday Cake")
        tap(page, "Add to cart")
        // Adding to the cart without the required flavour is refused before anything else.
        assertTrue(toast("Please choose Flavour for Custom Birthday Cake."))
        tap(page, "Red Velvet (+Rs 300.00)")
        page.findViewById<EditText>(R.id.custom_option_text_et).setText("Happy birthday Sara")
        tap(page, "Select Date")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 24); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        tap(page, "Select Time")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(15, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        tap(page, "Add to cart")
        assertTrue(toast("You added Custom Birthday Cake to your shopping cart."))
        assertEquals(mapOf("Flavour" to "Red Velvet", "Message on cake" to "Happy birthday Sara", "Delivery date and time" to "12/24/2026 3:30 PM"),
            cartOptions("118"))
        assertEquals("Rs 2,900.00", cart().items.single { it.productId == "118" }.formattedFinalPrice)
        val home = open(HomeActivity::class.java)
        // The cart is opened from the home screen's cart view to check that the options are listed
        // there too.
        home.findViewById<View>(R.id.cart).performClick()
        assertTrue(waitFor { texts(home).containsAll(listOf("Custom Birthday Cake", "Happy birthday Sara", "12/24/2026 3:30 PM")) })
    }

    @Test
    fun swatchesAreChosenOneAttributeAfterAnother() {
        signIn()
        val page = openProduct("117", "Iced Cupcakes")
        assertTrue(waitFor { find(page.window.decorView, "Blue (+Rs 20.00)") != null })
        // The box swatches are absent until an icing has been chosen.
        assertTrue(find(page.window.decorView, "6 pieces (+Rs 140.00)") == null)
        tap(page, "Blue (+Rs 20.00)")
        tap(page, "6 pieces (+Rs 140.00)")
        tap(page, "Add to cart")
        assertTrue(toast("You added Iced Cupcakes to your shopping cart."))
        assertEquals(mapOf("Icing" to "Blue", "Box" to "6 pieces"), cartOptions("117"))
    }

    @Test
    fun bundleChoicesGoWithTheirQuantities() {
        signIn()
        val page = openProduct("119", "Breakfast Box")
        // Position 2 of the bundle spinner picks its third entry.
        page.findViewById<Spinner>(R.id.dropdown_bundle_option_spinner).setSelection(2)
        tap(page, "Add one Bread")
        tap(page, "Mixed Fruit Jam (+Rs 280.00)")
        // Two adds and one remove leave the expected 2. Since "Add one Bread" once also gives 2,
        // both counts imply that a chosen item starts at one.
        listOf("Add one Spread", "Add one Spread", "Remove one Spread").forEach { tap(page, it) }
        tap(page, "Add to cart")
        assertTrue(toast("You added Breakfast Box to your shopping cart."))
        assertEquals(mapOf("Bread" to "2 x Milk Buns (6)", "Spread" to "2 x Mixed Fruit Jam"), cartOptions("119"))
    }

    @Test
    fun groupedProductPutsEachChosenProductInTheCart() {
        signIn()
        val page = openProduct("120", "Frying Pack")
        tap(page, "Add to cart")
        assertTrue(toast("Please choose how many of the products of Frying Pack you want."))
        listOf("Add one Canola Oil 1L", "Add one Canola Oil 1L", "Add one Sunflower Cooking Oil 3L").forEach { tap(page, it) }
        tap(page, "Add to cart")
        assertTrue(toast("You added Frying Pack to your shopping cart."))
        // Rows added by a grouped product carry its groupedProductId. Two adds and one add give
        // quantities 2 and 1.
        val rows = cart().items.filter { it.groupedProductId == "120" }.associate { it.productId to it.qty }
        assertEquals(mapOf("115" to "2", "114" to "1"), rows)
    }

    @Test
    fun downloadableLinksAreChosenAndSamplesDownload() {
        signIn()
        // Granting storage first lets the sample download start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = openProduct("121", "Baking Basics Course (download)")
        tap(page, "Sample lesson")
        assertTrue(toast(page.getString(R.string.download_started)))
        tap(page, "Add to cart")
        assertTrue(toast("Please choose the links of Baking Basics Course (download) you want."))
        tap(page, "Cake lessons (+Rs 400.00)")
        tap(page, "Add to cart")
        assertTrue(toast("You added Baking Basics Course (download) to your shopping cart."))
        assertEquals(mapOf("Links" to "Cake lessons"), cartOptions("121"))
    }

    @Test
    fun buyNowPutsTheProductInTheCartAndOpensTheCheckout() {
        signIn()
        val page = openProduct("102", "Sunny Bananas (dozen)")
        tap(page, "Buy now")
        var next: Intent? = null
        assertTrue(waitFor { next = shadowOf(page).nextStartedActivity; next != null })
        assertEquals(CheckoutActivity::class.java.name, next!!.component!!.className)
        // The default passed here is true, so the check fails both when the extra is missing and
        // when it is true.
        assertEquals(false, next!!.getBooleanExtra("isVirtualCart", true))
        // Buy now also leaves the product in the cart.
        assertTrue(cart().items.any { it.productId == "102" })
    }

    @Test
    fun guestBuyingADownloadNowIsAskedToLogIn() {
        val page = openProduct("116", "Home Kitchen Recipes (e-book)")
        tap(page, "Buy now")
        assertTrue(toast(page.getString(R.string.login_to_checkout)))
        // A guest buying a download gets a toast and no activity is started.
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }

    @Test
    fun arMeasurementFillsTheArField() {
        val page = openProduct("118", "Custom Birthday Cake")
        tap(page, "Measure in AR")
        // The measurement screen is started for a result. receiveResult feeds the value back, and
        // the page must write it into the AR field.
        val measure = shadowOf(page).nextStartedActivityForResult
        assertEquals(MeasurementActivity::class.java.name, measure.intent.component!!.className)
        shadowOf(page).receiveResult(measure.intent, Activity.RESULT_OK, Intent().putExtra("arMeasured", "75.50"))
        assertEquals("75.50", page.findViewById<EditText>(R.id.ar_field_et).text.toString())
    }

    @Test
    fun arViewOnADeviceWithoutArSaysSoAndCloses() {
        // Without the AR feature the page offers no "View in AR". The feature and the camera and
        // storage permissions are then set, and the page is opened again.
        assertTrue(find(openProduct("111", "Chocolate Fudge Cake").window.decorView, "View in AR") == null)
        shadowOf(context.packageManager).setSystemFeature("android.hardware.camera.ar", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(openProduct("111", "Chocolate Fudge Cake"), "View in AR")
        val ar = openNext() as ArActivity
        val dialog = ar.mCustomDialog as androidx.appcompat.app.AlertDialog
        // The AR screen still shows its not-supported dialog, and its positive button closes the
        // screen.
        assertTrue(texts(dialog.window!!.decorView).contains(ar.getString(R.string.the_ar_feature_is_not_supported_by_your_device)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { ar.isFinishing })
    }
}
