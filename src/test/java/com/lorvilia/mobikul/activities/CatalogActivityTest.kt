package com.lorvilia.mobikul.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.ProductGridAdapter
import app.ui.dialogs.CustomCarouselNavigator
import app.databinding2.ProductTileBinding11
import com.cartpk.android1.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The catalog as a screen of its own (featured categories, carousels, search terms ...) and the actions on its product tiles. */
class CatalogActivityTest : ShopTest() {

    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun catalog(type: String, title: String, id: String): CatalogActivity =
        open(CatalogActivity::class.java, Intent().putExtra("catalogType", type).putExtra("catalogTitle", title).putExtra("catalogId", id))

    private fun products(activity: CatalogActivity) =
        (activity.contentViewBinding.productsRv.adapter as ProductGridAdapter?)?.items?.map { it.name } ?: emptyList()

    /** The tile the list shows for the product. */
    private fun tile(activity: CatalogActivity, name: String): ProductTileBinding11 {
        var tile: ProductTileBinding11? = null
        assertTrue(waitFor {
            tile = activity.contentViewBinding.productsRv.all().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProductTileBinding11 }
                .firstOrNull { it.mProductTile?.name == name }
            tile != null
        })
        return tile!!
    }

    private val token get() = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerToken", "")

    @Test
    fun carouselViewAllOpensItsProducts() {
        val home = open(HomeActivity::class.java)
        // The home page draws each product carousel in a layout picked at random, so the carousel's
        // own handler is called as its "View all" button does.
        CustomCarouselNavigator(home).openCatalog("Deals of the day", "deals")
        val catalog = openNext() as CatalogActivity
        assertEquals("Deals of the day", catalog.contentViewBinding.tvTitle.text.toString())
        assertTrue(waitFor { products(catalog).toSet() == setOf("Red Hill Apples 1kg", "Table Potatoes 5kg", "Beef Mince 1kg", "Chocolate Fudge Cake", "Sunflower Cooking Oil 3L") })
        assertTrue(texts(catalog).any { it in products(catalog) })
    }

    @Test
    fun unknownListShowsTheServersMessage() {
        val catalog = catalog("customCarousel", "Gone", "nothing")
        assertTrue(waitFor { catalog.mCustomDialog?.isShowing == true })
        assertEquals("The product list does not exist.", catalog.mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val catalog = catalog("search", "e", "e")
        assertTrue(waitFor { products(catalog).size == 10 })
        catalog.contentViewBinding.productsRv.smoothScrollToPosition(9)
        assertTrue(waitFor { products(catalog).size == 15 })
    }

    @Test
    fun tileCartIconPutsTheProductInTheCart() {
        signIn()
        val catalog = catalog("category", "Chicken", "25")
        tile(catalog, "Chicken Wings 1kg").cartIcon.performClick()
        assertTrue(waitFor { api.getCartDetails("", token, "", "1", 360, "", 0).blockingFirst().items.any { it.productId == "107" } })
    }

    @Test
    fun tileHeartAddsToTheWishList() {
        signIn()
        val catalog = catalog("category", "Chicken", "25")
        tile(catalog, "Chicken Wings 1kg").wishListIcon.performClick()
        assertTrue(waitFor { api.getWishList("", token, "1", "", 1).blockingFirst().wishList.any { it.productId == "107" } })
    }

    @Test
    fun guestHeartAsksToSignIn() {
        val catalog = catalog("category", "Chicken", "25")
        tile(catalog, "Chicken Wings 1kg").wishListIcon.performClick()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue(dialog!!.isShowing)
        assertEquals(context.getString(com.cartpk.android1.R.string.login_first), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun tileCompareIconAddsToTheComparison() {
        val catalog = catalog("category", "Chicken", "25")
        tile(catalog, "Chicken Wings 1kg").compareLayout.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "You added Chicken Wings 1kg to the comparison list." })
    }

    @Test
    fun tileOpensTheProductPage() {
        val catalog = catalog("category", "Chicken", "25")
        tile(catalog, "Chicken Wings 1kg").cardView.performClick()
        val next = shadowOf(catalog).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("107", next.getStringExtra("productId"))
    }
}
