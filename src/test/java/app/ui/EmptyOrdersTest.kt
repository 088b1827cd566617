/*
 * Signs in a customer with no orders and checks that the no-orders text appears in two places:
 * after opening orders from the home screen's hamburger sheet, and on the standalone orders
 * screen.
 */
package app.ui

import android.view.View
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** A customer without orders is told so, on the home screen's order list and on the orders screen. */
class EmptyOrdersTest : ShopTest() {

    @Test
    fun hamburgerOrdersSayThereAreNone() {
        signIn()
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.hamburgur).performClick()
        // The sheet's binding is nullable; the !! relies on the hamburger click having inflated
        // it.
        home.mContentViewBinding.humburgerSheet!!.tvOrders.performClick()
        assertTrue(waitFor { texts(home).contains(context.getString(R.string.no_orders_yet)) })
    }

    @Test
    fun ordersScreenSaysThereAreNone() {
        signIn()
        val screen = open(MyOrdersActivity::class.java)
        assertTrue(waitFor { texts(screen).contains(context.getString(R.string.no_orders_yet)) })
    }
}
