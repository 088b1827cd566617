package app.ui

import android.view.View
import app.checkout.SessionUtils
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wish list from the bottom navigation. */
class WishListTest : ShopTest() {

    @Test
    fun favouritesShowsTheWishList() {
        signIn()
        api.addToWishList("1", SessionUtils.getCustomerToken(context), "104").blockingFirst()
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.favourites).performClick()
        assertTrue(waitFor { texts(home).contains("Vine Tomatoes 1kg") })
    }
}
