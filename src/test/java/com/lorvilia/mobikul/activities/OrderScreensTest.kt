/*
 * Exercises the order screens under Robolectric: an order's detail screen and the documents it
 * links to, cancelling, the guest look-up, downloads, reviews, compare and the delivery person's
 * row. placeOrder places orders straight through the test api, passing the cart's quote id through
 * shipping and saveOrder and returning the increment id. details then opens OrderDetailsActivity
 * on that id. The view helpers walk the view tree, tap the clickable ancestor of a text and wait
 * for a dialog fragment to show, so each test waits for orderDetailsModel before tapping on the
 * detail screen. Outcomes are checked on screen or by querying the api again.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.content.Intent
import android.view.Menu
import androidx.appcompat.app.AlertDialog
import app.checkout.SessionUtils
import app.databinding2.OrderLookupBinding
import com.cartpk.android1.ShopTest
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.databinding.DataBindingUtil
import app.databinding2.DeliveryBoyBinding
import app.databinding2.DeliveryBoyItemBinding
import app.ui.DeliveryBoysFragment
import app.ui.FullImageDialog
import app.ui.DeliveryTrackingFragment
import app.databinding2.ProductTileBinding7
import app.databinding2.DownloadItemBinding2
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding2.AccountLinksBinding
import app.ui.BaseFragment
import app.ui.OrderDocumentSheet
import app.ui.OrderDocumentsFragment
import app.ui.OrderItemsSheet
import app.ui.TrackShipmentDialog
import com.cartpk.android1.R
import org.junit.Assert.assertEquals

/** An order's own screen, cancelling it, the guest look-up, downloads, reviews, compare and the delivery person. */
class OrderScreensTest : ShopTest() {

    /** Checkout as the app does it: the product in the cart, a shipping address, then the order; gives the order number. */
    private fun placeOrder(productId: String, payment: String = "cashondelivery"): String {
        // The token is read from the session, so an order belongs to whoever signed in before; the
        // guest look-up tests call this without signIn first.
        val token = SessionUtils.getCustomerToken(context)
        // The quote id from adding one unit of the product ties the next two calls to the same
        // cart.
        val quote = api.addToCart("1", token, 0, productId, 1).blockingFirst().quoteId
        // Asking for shipping methods with this address JSON is the step that gives the quote its
        // shipping address before the order is saved.
        api.getShippingMethods("1", token, quote, null, JSONObject("""{"firstname":"Ayesha","lastname":"Khan","city":"Lahore","telephone":"03211234567",
            "country_id":"PK","region_id":1,"postcode":"54000","street":["12 Canal Road"],"email":"guest@example.com"}""")).blockingFirst()
        // Only the quote and the payment code are filled in, and incrementId!! throws if no order
        // number comes back. Tests that need a paid order pass "checkmo" instead of the default
        // "cashondelivery".
        return api.saveOrder("1", token, quote, "", payment, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null).blockingFirst().incrementId!!
    }

    private fun details(order: String) = open(OrderDetailsActivity::class.java, Intent().putExtra("incrementId", order))

    /** Taps the view showing [text] under [root] (or the row holding it, where that takes the tap). */
    private fun tap(root: View, text: String) {
        // Only a shown TextView whose whole text equals text is taken, and first throws at once if
        // there is none, with no waiting.
        var view: View = views(root).first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs to the nearest ancestor with a click listener, so a tap on a label reaches its
        // row. If none is found up to the top, the cast of the non-View parent throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : DialogFragment> shown(manager: FragmentManager): T {
        var found: T? = null
        // A dialog fragment counts only once its dialog is showing, not merely once it has been
        // added.
        assertTrue(waitFor { found = manager.fragments.filterIsInstance<T>().firstOrNull(); found?.dialog?.isShowing == true })
        return found!!
    }

    /** The order's screen, and the screen one link of its back layer opens. */
    private fun documents(order: String, link: String): OrderDocumentsFragment {
        val screen = details(order)
        // The link is tapped only after the model has loaded, since the screen's texts come from
        // it.
        assertTrue(waitFor { screen.contentViewBinding.orderDetailsModel != null })
        tap(screen.window.decorView, link)
        return shown(screen.supportFragmentManager)
    }

    @Test
    fun paidOrderListsItsInvoice() {
        signIn()
        val order = placeOrder("104", "checkmo")
        val invoices = documents(order, "Invoices")
        // Each document row is labelled with "#" followed by the increment id.
        assertTrue(waitFor { texts(invoices.requireView()).contains("#$order") })
        tap(invoices.requireView(), "#$order")
        val invoice: OrderDocumentSheet = shown(invoices.childFragmentManager)
        assertTrue(waitFor { texts(invoice.requireView()).containsAll(listOf("Invoice #$order", "Vine Tomatoes 1kg", "Grand Total")) })
    }

    @Test
    fun shippedOrderShowsItsTracking() {
        signIn()
        val order = placeOrder("105", "checkmo")
        val shipments = documents(order, "Shipments")
        assertTrue(waitFor { texts(shipments.requireView()).contains("#$order") })
        tap(shipments.requireView(), "Track shipment")
        val tracking: TrackShipmentDialog = shown(shipments.childFragmentManager)
        assertTrue(waitFor { texts(tracking.requireView()).containsAll(listOf("Tracking number", "TRK$order")) })
    }

    @Test
    fun canceledPaidOrderListsItsRefund() {
        signIn()
        val order = placeOrder("116", "checkmo")
        val screen = details(order)
        assertTrue(waitFor { screen.contentViewBinding.orderDetailsModel != null })
        // Menu.FIRST + 1 is the item these tests use to cancel. Its confirmation is mCustomDialog,
        // which is accepted with the positive button.
        shadowOf(screen).clickMenuItem(Menu.FIRST + 1)
        (screen.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Cancelling a paid order is expected to create a credit memo, which the screen must then
        // offer as a Refunds link.
        assertTrue(waitFor { screen.contentViewBinding.orderDetailsModel?.creditMemoList?.isNotEmpty() == true })
        tap(screen.window.decorView, "Refunds")
        val refunds: OrderDocumentsFragment = shown(screen.supportFragmentManager)
        assertTrue(waitFor { texts(refunds.requireView()).contains("#$order") })
        tap(refunds.requireView(), "#$order")
        val refund: OrderDocumentSheet = shown(refunds.childFragmentManager)
        assertTrue(waitFor { texts(refund.requireView()).containsAll(listOf("Refund #$order", "Home Kitchen Recipes (e-book)", "Refunded")) })
    }

    @Test
    fun shippedOrderCannotBeCanceled() {
        signIn()
        val screen = details(placeOrder("102", "checkmo"))
        assertTrue(waitFor { screen.contentViewBinding.orderDetailsModel != null })
        shadowOf(screen).clickMenuItem(Menu.FIRST + 1)
        (screen.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The refusal appears in mCustomDialog, and only the end of its message is compared.
        assertTrue(waitFor { screen.mCustomDialog?.isShowing == true && texts(screen.mCustomDialog!!.window!!.decorView).any { it.endsWith("is shipped and can't be canceled.") } })
    }

    @Test
    fun itemsOrderedOpenTheirProduct() {
        signIn()
        val order = placeOrder("101", "checkmo")
        val screen = details(order)
        assertTrue(waitFor { screen.contentViewBinding.orderDetailsModel != null })
        tap(screen.window.decorView, "Items ordered")
        val items: OrderItemsSheet = shown(screen.supportFragmentManager)
        // The first item's name is read from the api instead of being written into the test, so
        // the check follows whatever the order holds.
        val name = api.getOrderDetails("", SessionUtils.getCustomerToken(context), "1", "", order).blockingFirst().orderData.items[0].name
        assertTrue(waitFor { texts(items.requireView()).contains(name) })
        tap(items.requireView(), name)
        // The started product screen is looked up on the application's shadow.
        assertEquals(ProductDetailsActivity::class.java.name, shadowOf(context as android.app.Application).nextStartedActivity.component!!.className)
    }

    @Test
    fun orderDetailsShowItemsAndTotals() {
        signIn()
        val order = placeOrder("104")
        val screen = details(order)
        assertTrue(waitFor { texts(screen).containsAll(listOf("Vine Tomatoes 1kg", "Grand Total")) })
    }

    @Test
    fun cancelAPendingOrder() {
        signIn()
        val order = placeOrder("107")
        val screen = details(order)
        assertTrue(waitFor { screen.contentViewBinding.orderDetailsModel != null })
        shadowOf(screen).clickMenuItem(Menu.FIRST + 1)
        (screen.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val token = SessionUtils.getCustomerToken(context)
        // Polls the server until the order's state reads "canceled".
        assertTrue(waitFor { api.getOrderDetails("", token, "1", "", order).blockingFirst().state == "canceled" })
    }

    private fun lookUp(order: String, lastName: String, email: String): OrdersAndReturnsActivity {
        val screen = open(OrdersAndReturnsActivity::class.java)
        val form = screen.mContentViewBinding as OrderLookupBinding
        form.orderId.setText(order)
        form.lastName.setText(lastName)
        form.email.setText(email)
        // mboundView1 is the view that submits the look-up form.
        form.mboundView1.performClick()
        return screen
    }

    @Test
    fun guestLooksUpAnOrderAndSeesItsDetails() {
        val order = placeOrder("109")
        lookUp(order, "Khan", "guest@example.com")
        var next: OrderDetailsActivity? = null
        // openNext may give null while the next screen has not yet started, so it is retried
        // inside waitFor.
        assertTrue(waitFor { next = openNext() as OrderDetailsActivity?; next != null })
        assertTrue(waitFor { texts(next!!).contains("Whole Wheat Loaf") })
    }

    @Test
    fun guestLookUpWithWrongDetailsShowsTheServersMessage() {
        val order = placeOrder("110")
        val screen = lookUp(order, "Someone", "guest@example.com")
        assertTrue(waitFor { screen.mCustomDialog?.isShowing == true })
        // A wrong last name with the right order and email must show the server's refusal in
        // mCustomDialog.
        assertTrue(texts(screen.mCustomDialog!!.window!!.decorView).contains("You entered incorrect data. Please try again."))
    }

    @Test
    fun downloadsListTheBoughtEbook() {
        signIn()
        // The e-book order gives the downloads list an entry.
        placeOrder("116", "checkmo")
        // the drawer's account link to the downloads
        val home = open(HomeActivity::class.java)
        // The link is reached as a user reaches it, through the start drawer's account list.
        home.mContentViewBinding.drawer.openDrawer(GravityCompat.START)
        waitFor { true }
        val links = (home.supportFragmentManager.findFragmentById(R.id.nav_drawer_start_frame) as BaseFragment).binding.categoryList
        // The list is measured and laid out by hand, 1080 wide and at most 4000 high, so that
        // RecyclerView binds its rows. Otherwise findViewHolderForAdapterPosition may return no
        // holder and the !! throws.
        links.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        links.layout(0, 0, 1080, links.measuredHeight)
        // Each row's binding is read from its view holder, and the one showing "My Downloads" is
        // clicked.
        val link = (0 until links.adapter!!.itemCount).map { DataBindingUtil.getBinding<AccountLinksBinding>(links.findViewHolderForAdapterPosition(it)!!.itemView)!! }
            .first { it.linkText.text.toString() == "My Downloads" }
        link.accountLinkLayout.performClick()
        val screen = openNext() as MyDownloadableProductsActivity
        assertTrue(waitFor { texts(screen).contains("Home Kitchen Recipes (e-book)") })
    }

    @Test
    fun myReviewsListAndOpenAReview() {
        signIn()
        val token = SessionUtils.getCustomerToken(context)
        api.saveReview("1", token, SessionUtils.getCustomerId(context), "112", "Fragrant rice", "Cooks well.", "Ayesha",
            JSONObject("""{"1":5,"2":4,"3":4}""")).blockingFirst()
        val list = open(MyReviewListActivity::class.java)
        assertTrue(waitFor { texts(list).contains("Long Grain Rice 5kg") })
        // The first entry of the customer's review list is taken to be the review just saved.
        val id = api.getReviewList("1", token, 1).blockingFirst().reviewList[0].id
        val review = open(ReviewDetailsActivity::class.java, Intent().putExtra("reviewId", id))
        assertTrue(waitFor { texts(review).contains("Cooks well.") })
    }

    @Test
    fun compareShowsTheProductsAndTheirAttributes() {
        signIn()
        val token = SessionUtils.getCustomerToken(context)
        api.addToCompare("1", token, "101").blockingFirst()
        api.addToCompare("1", token, "102").blockingFirst()
        val screen = open(CompareProductsActivity::class.java)
        assertTrue(waitFor { texts(screen).containsAll(listOf("Red Hill Apples 1kg", "Rs 380.00", "Origin", "Hill orchards", "Add to cart")) })
    }

    private fun deliveryBoyRow(screen: OrderDetailsActivity): DeliveryBoyBinding {
        // first throws if the order screen holds no DeliveryBoysFragment; the binding returned is
        // that of row 0.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<DeliveryBoysFragment>().first()
        return DataBindingUtil.getBinding(fragment.binding.invoicesList.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    /** An order paid for at once, shipped with its delivery person; [delivered]: seen once he has delivered it. */
    private fun shippedOrder(delivered: Boolean = false): OrderDetailsActivity {
        signIn()
        val order = placeOrder("105", "checkmo")
        // The 30-second pause before opening is what the delivered case relies on, so the order is
        // seen after delivery rather than right after shipping.
        if (delivered) Thread.sleep(30_000)
        val screen = details(order)
        // The screen is returned only once row 0 of the delivery list has a view holder, so that
        // deliveryBoyRow can read it.
        assertTrue(waitFor { screen.supportFragmentManager.fragments.filterIsInstance<DeliveryBoysFragment>().firstOrNull()
            ?.binding?.invoicesList?.findViewHolderForAdapterPosition(0) != null })
        return screen
    }

    @Test
    fun orderDetailsShowTheDeliveryBoy() {
        val screen = shippedOrder()
        // Either delivery person may be assigned, so both names are accepted.
        assertTrue(texts(screen).any { it == "Kamran" || it == "Usman" })
        val row = deliveryBoyRow(screen) as DeliveryBoyItemBinding
        // Before delivery the row shows the name and an OTP, and keeps the rate button,
        // textAssign, hidden.
        assertTrue(row.nameText.isShown && row.ratingText.text.startsWith("OTP: ") && !row.textAssign.isShown)
        row.nameText.performClick()
        val call = shadowOf(context as android.app.Application).nextStartedActivity
        // A tap on the name starts a dial intent whose data is "tel:" followed by nameText's text.
        assertTrue(call.action == Intent.ACTION_DIAL && call.dataString == "tel:" + row.nameText.text)
    }

    @Test
    fun rateTheDeliveryBoyOnceDelivered() {
        val screen = shippedOrder(delivered = true)
        val row = deliveryBoyRow(screen) as DeliveryBoyItemBinding
        // After delivery the rate button shows and the status layout is hidden.
        assertTrue(row.textAssign.isShown && !row.layoutStatus.isShown)
        row.textAssign.performClick()
        rateTheDelivery(screen)
        // the order screen behind the sheet now shows the rating given
        assertTrue(waitFor { texts(screen).contains("5.0") })
    }

    @Test
    fun chatWithTheDeliveryBoy() {
        val screen = shippedOrder()
        (deliveryBoyRow(screen) as DeliveryBoyItemBinding).buttonChat.performClick()
        assertTrue(openNext() is DeliveryChatActivity)
    }

    @Test
    fun deliveryBoysPhotoOpensFullScreen() {
        val screen = shippedOrder()
        (deliveryBoyRow(screen) as DeliveryBoyItemBinding).cardView.performClick()
        assertTrue(waitFor { screen.supportFragmentManager.fragments.any { it is FullImageDialog && it.dialog?.isShowing == true } })
    }

    @Test
    fun trackTheDeliveryBoy() {
        val screen = shippedOrder()
        (deliveryBoyRow(screen) as DeliveryBoyItemBinding).buttonTrack.performClick()
        assertTrue(waitFor { screen.supportFragmentManager.fragments.any { it is DeliveryTrackingFragment && it.view != null } })
        // The tracking view shows the position as text once it has loaded.
        assertTrue(waitFor { texts(screen).contains("31.5204, 74.3587") })
    }

    @Test
    fun removeAProductFromCompare() {
        signIn()
        val token = SessionUtils.getCustomerToken(context)
        api.addToCompare("1", token, "103").blockingFirst()
        val screen = open(CompareProductsActivity::class.java)
        var card: ProductTileBinding7? = null
        assertTrue(waitFor { card = screen.mContentViewBinding.compareAttributesRecycler.findViewHolderForAdapterPosition(0)
            ?.let { DataBindingUtil.getBinding<ProductTileBinding7>(it.itemView) }; card != null })
        // The name is kept before removal so that the compare list can be searched for it
        // afterwards.
        val name = card!!.productTile!!.name
        // mboundView12 is the remove control, and the positive button of the dialog that follows
        // confirms the removal.
        card!!.mboundView12.performClick()
        (screen.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { api.getCompareList("1", token, "").blockingFirst().productList.none { it.name == name } })
    }

    @Test
    fun downloadTheBoughtEbook() {
        signIn()
        placeOrder("116", "checkmo")
        // The write permission is granted first so that the download can start.
        shadowOf(context as android.app.Application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        val screen = open(MyDownloadableProductsActivity::class.java)
        assertTrue(waitFor { screen.mContentViewBinding.downloadsRecycler.findViewHolderForAdapterPosition(0) != null })
        DataBindingUtil.getBinding<DownloadItemBinding2>(screen.mContentViewBinding.downloadsRecycler.findViewHolderForAdapterPosition(0)!!.itemView)!!
            .downloadLayout.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Download started" })
    }
}
