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
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wish list from the bottom navigation: shown, an item moved to the cart, an item removed. */
class WishListTest : ShopTest() {

    private val token get() = SessionUtils.getCustomerToken(context)

    private fun wishListWith(productId: String, name: String): HomeActivity {
        signIn()
        api.addToWishList("1", token, productId).blockingFirst()
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.favourites).performClick()
        assertTrue(waitFor { texts(home).contains(name) })
        return home
    }

    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    private fun row(home: HomeActivity): WishListItemBinding2 =
        DataBindingUtil.getBinding(list(home.supportFragmentManager.fragments.filterIsInstance<WishListFragment>().first().view!!)!!.findViewHolderForAdapterPosition(0)!!.itemView)!!

    private fun wishListNames() = api.getWishList("", SessionUtils.getCustomerId(context), "1", "", 1).blockingFirst().wishList.map { it.name }

    @Test
    fun favouritesShowsTheWishList() {
        wishListWith("104", "Vine Tomatoes 1kg")
    }

    @Test
    fun moveAnItemToTheCart() {
        val home = wishListWith("113", "Chakki Flour 10kg")
        row(home).deleteButton.performClick()
        assertTrue(waitFor { api.getCartDetails("", SessionUtils.getCustomerId(context), "", "1", 0, "").blockingFirst().items.any { it.name == "Chakki Flour 10kg" } })
    }

    @Test
    fun removeAnItem() {
        val home = wishListWith("114", "Sunflower Cooking Oil 3L")
        row(home).productImage.performClick()
        assertTrue(waitFor { "Sunflower Cooking Oil 3L" !in wishListNames() })
    }
}
