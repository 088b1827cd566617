/*
 * Drives the order-history screens against the shop server. Each test signs in, places an order
 * straight through the API with placeOrder, then reaches the list either from the home screen's
 * hamburger sheet or by opening MyOrdersActivity itself. Rows are reached through the data binding
 * of the first laid-out view holder. Assertions poll with waitFor until the server's answer shows
 * as text. placeOrder reads the token that signIn stores, so signIn must run first.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.SessionUtils
import app.databinding2.OrderItemBinding
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order history: the list in the home screen and on its own screen, a row's details and reorder. */
class MyOrdersTest : ShopTest() {

    /** Puts the product in the cart and places an order for it (cash on delivery unless [payment]), as checkout does; gives the order number. */
    private fun placeOrder(productId: String = "102", payment: String = "cashondelivery"): String {
        // The token is read from the customer preferences that signIn writes. The cart, shipping
        // and order calls all name store "1" and block on their first emission.
        val token = SessionUtils.getCustomerToken(context)
        api.addToCart("1", token, 0, productId, 2).blockingFirst()
        // The shipping-address request comes between adding to the cart and saving the order, in
        // that order. Its result is not read, only waited for.
        api.getShippingMethods("1", token, 0, null, JSONObject("""{"firstname":"Ayesha","lastname":"Khan","city":"Lahore","telephone":"03211234567",
            "country_id":"PK","region_id":1,"postcode":"54000","street":["12 Canal Road"]}""")).blockingFirst()
        // Of saveOrder's options only the payment code is given. The response's increment id is
        // the order number the list shows, and !! fails the test if the server returns none.
        return api.saveOrder("1", token, 0, "", payment, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null).blockingFirst().incrementId!!
    }

    /**
     * Binding of the row at adapter position 0. Both !! throw if that row is not laid out yet, so
     * callers wait for it first.
     */
    private fun row(list: RecyclerView): OrderItemBinding = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0)!!.itemView)!!

    /**
     * The sheet binding is read only after the hamburger tap, and its Orders item is tapped.
     */
    private fun ordersFromHamburger(): HomeActivity {
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.hamburgur).performClick()
        home.mContentViewBinding.humburgerSheet!!.tvOrders.performClick()
        return home
    }

    @Test
    fun hamburgerOrdersListsTheCustomersOrders() {
        signIn()
        val order = placeOrder()
        val home = ordersFromHamburger()
        // Both the order number and its status text must appear somewhere in home's window.
        assertTrue(waitFor { texts(home).containsAll(listOf(order, "Pending")) })
    }

    @Test
    fun orderRowOpensItsDetails() {
        signIn()
        val order = placeOrder("109")
        val home = ordersFromHamburger()
        assertTrue(waitFor { texts(home).contains(order) })
        // The details open inside home rather than in a new activity, so the product name is
        // looked for in home's window.
        row(home.findViewById(R.id.orders_rv)).detailsLayout.performClick()
        assertTrue(waitFor { texts(home).contains("Whole Wheat Loaf") })
    }

    @Test
    fun deliveryIsRatedFromTheHamburgersOrder() {
        signIn()
        val order = placeOrder("105", "checkmo")
        Thread.sleep(30_000)
        val home = ordersFromHamburger()
        assertTrue(waitFor { texts(home).contains(order) })
        row(home.findViewById(R.id.orders_rv)).detailsLayout.performClick()
        var rate: TextView? = null
        // Depth-first search for a shown TextView whose text is exactly the label. Hidden copies
        // are passed over, and the first match in child order wins.
        fun find(view: View): TextView? = if (view is TextView && view.isShown && view.text.toString() == "Rate the delivery") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The search is repeated on each waitFor round, because the label may appear only after
        // the details load.
        assertTrue(waitFor { rate = find(home.window.decorView); rate != null })
        rate!!.performClick()
        // Fills and submits the rating sheet, then waits for the thank-you toast.
        rateTheDelivery(home)
    }

    @Test
    fun reorderPutsTheOrdersProductsInTheCart() {
        signIn()
        placeOrder("110")
        val screen = open(MyOrdersActivity::class.java)
        assertTrue(waitFor { screen.mContentViewBinding.ordersList.findViewHolderForAdapterPosition(0) != null })
        row(screen.mContentViewBinding.ordersList).actionLayout.performClick()
        (screen.mCustomDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The cart is read back from the server by customer id, polling until the reordered
        // product is listed.
        assertTrue(waitFor { api.getCartDetails("", SessionUtils.getCustomerId(context), "", "1", 0, "").blockingFirst().items.any { it.name == "Milk Buns (6)" } })
    }

    @Test
    fun ordersScreenListsTheCustomersOrdersAndOpensOne() {
        signIn()
        val order = placeOrder()
        val screen = open(MyOrdersActivity::class.java)
        assertTrue(waitFor { texts(screen).contains(order) && screen.mContentViewBinding.ordersList.findViewHolderForAdapterPosition(0) != null })
        row(screen.mContentViewBinding.ordersList).detailsLayout.performClick()
        // Here the row starts a new activity, which openNext builds from the recorded intent. The
        // cast fails if some other activity was started.
        val details = openNext() as OrderDetailsActivity
        assertTrue(waitFor { texts(details).contains("Sunny Bananas (dozen)") })
    }
}
