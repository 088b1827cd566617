/*
 * Covers the wish list reached from the favourites item in the bottom navigation. favourites signs
 * in, adds one product to the server's wish list through the API, opens home and taps favourites,
 * returning once that product's name is shown. firstRow finds the WishListFragment, searches its
 * view for the first RecyclerView and polls for the binding at position 0. The tests tap that
 * row's views or the share menu item, then check the server or the screen.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.SessionUtils
import app.databinding2.WishListItemBinding2
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.WishListSharingActivity
import app.databinding2.ActivityWishListSharingBinding
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wish list from the bottom navigation: shown, and an item removed. */
class WishListTest : ShopTest() {

    private fun favourites(): HomeActivity {
        signIn()
        // The item is added on the server before home opens, so the list the screen fetches
        // already holds it.
        api.addToWishList("1", SessionUtils.getCustomerToken(context), "104").blockingFirst()
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.favourites).performClick()
        assertTrue(waitFor { texts(home).contains("Vine Tomatoes 1kg") })
        return home
    }

    /**
     * Returns the view itself when it is a RecyclerView, else the first one found depth-first
     * among its descendants in child order, or null when there is none.
     */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    @Test
    fun favouritesShowsTheWishList() {
        // The waits and assertions inside favourites are the whole check.
        favourites()
    }

    @Test
    fun removingTheLastItemShowsTheEmptyWishList() {
        val home = favourites()
        // A tap on the product image removes the only item. Both the empty text on screen and an
        // empty wish list on the server are required.
        firstRow(home).productImage.performClick()
        assertTrue(waitFor { texts(home).contains("Your wishlist is empty") })
        assertTrue(api.getWishList("", SessionUtils.getCustomerId(context), "1", "", 1).blockingFirst().wishList.isEmpty())
    }

    /** The first row once the list has laid it out (the list is asked for again when shown). */
    private fun firstRow(home: HomeActivity): WishListItemBinding2 {
        var row: WishListItemBinding2? = null
        assertTrue(waitFor {
            // The fragment and its list are looked up afresh on every round, so a list replaced
            // while loading is not held on to.
            val rows = list(home.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().first().view!!)
            row = rows?.findViewHolderForAdapterPosition(0)?.itemView?.let { DataBindingUtil.getBinding(it) }
            row != null
        })
        return row!!
    }

    @Test
    fun moveToCartPutsTheItemInTheCart() {
        val home = favourites()
        // The delete button here moves the item to the cart. The test waits for it in the server's
        // cart and for the wish list to show as empty.
        firstRow(home).deleteButton.performClick()
        assertTrue(waitFor { api.getCartDetails("", SessionUtils.getCustomerId(context), "", "1", 0, "").blockingFirst().items.any { it.name == "Vine Tomatoes 1kg" } })
        assertTrue(waitFor { texts(home).contains("Your wishlist is empty") })
    }

    @Test
    fun shareItemSendsTheWishListToTheTypedAddresses() {
        val home = favourites()
        // the toolbar's share item, shown once the list holds something
        assertTrue(waitFor { home.optionsMenu?.findItem(R.id.menu_item_share)?.isVisible == true })
        // Robolectric clicks the options item as the toolbar would, and the share screen starts as
        // a new activity.
        shadowOf(home).clickMenuItem(R.id.menu_item_share)
        val share = openNext() as WishListSharingActivity
        val form = share.contentViewBinding as ActivityWishListSharingBinding
        // With one malformed entry in the list, the email field must show an error. A
        // comma-separated list of valid addresses must end with the activity finishing.
        form.emailEdit.setText("bilal@example.com, not-an-address")
        form.shareButton.performClick()
        assertTrue(form.email.error != null)
        form.emailEdit.setText("bilal@example.com,sara@example.com")
        form.shareButton.performClick()
        assertTrue(waitFor { share.isFinishing })
    }

    @Test
    fun itemOpensItsProduct() {
        val home = favourites()
        firstRow(home).container.performClick()
        // Opening a product adds a fragment that implements ProductAttributeHost to home, rather
        // than starting an activity.
        assertTrue(waitFor { home.supportFragmentManager.fragments.any { it is ProductAttributeHost && it.view != null } })
    }
}
