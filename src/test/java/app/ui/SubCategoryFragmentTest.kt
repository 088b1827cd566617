/*
 * Exercises the page that a category with children opens. openMeat gets there as a user would: it
 * waits for home's content, opens the search view and taps Meat among its categories. It then
 * polls for the SubCategoryFragment tagged with its class name until its binding carries a
 * category. The tests read the page's lists, tap through to a CatalogFragment, or add a product to
 * the cart from a tile. One test adds the fragment with an unknown id and expects the server's
 * error in a dialog.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.adapter.ProductGridAdapter
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A category with children: its page of banners, best sellers, sub-categories and products. */
class SubCategoryFragmentTest : ShopTest() {

    /**
     * Flattens the tree depth-first, parents before children, hidden views included; callers
     * filter on isShown themselves.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun tap(root: View, text: String) {
        var view: View = root.all().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the matched text to the first view, the text included, that has a click
        // listener, and clicks that view.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Taps the icon with that description as a user does: it shows a picture and has a size. */
    private fun tapIcon(root: View, description: String) {
        val icon = root.all().first { it.contentDescription == description } as ImageView
        // Visibility, width and drawable are asserted, so a tap on an icon that is unseen or empty
        // fails the test.
        assertTrue(icon.isShown && icon.width > 0 && icon.drawable != null)
        icon.performClick()
    }

    /** The search view lists the categories the home page gave; Meat is tapped there. */
    private fun openMeat(): Pair<HomeActivity, SubCategoryFragment> {
        val home = open(HomeActivity::class.java)
        // The search bar is tapped only once home's content is shown.
        assertTrue(waitFor { texts(home).contains("Deals of the day") })
        home.findViewById<View>(R.id.layout_search_bar).findViewById<View>(R.id.et_search).performClick()
        val categories = home.mMaterialSearchView.mBinding.categoriesRv
        assertTrue(waitFor { texts(categories).contains("Meat") })
        tap(categories, "Meat")
        var page: SubCategoryFragment? = null
        assertTrue(waitFor {
            // A non-null category in the binding shows that the page's data has been bound, not
            // just that the fragment exists.
            page = home.supportFragmentManager.findFragmentByTag(SubCategoryFragment::class.java.name) as SubCategoryFragment?
            page?.binding?.category != null
        })
        return home to page!!
    }

    @Test
    fun categoryWithChildrenShowsItsPage() {
        val (_, page) = openMeat()
        assertTrue(waitFor { texts(page.binding.subCategoriesRv).containsAll(listOf("Chicken", "Beef")) })
        // The carousel is read without its own wait, once the sub-categories have appeared.
        assertTrue(texts(page.binding.productsCarouselRv).contains("Chicken Breast Fillet"))
    }

    @Test
    fun subCategoryOpensItsProducts() {
        val (home, page) = openMeat()
        assertTrue(waitFor { texts(page.binding.subCategoriesRv).contains("Beef") })
        tap(page.binding.subCategoriesRv, "Beef")
        assertTrue(waitFor {
            // The CatalogFragment is found by its class-name tag. Its products must be exactly
            // that one name.
            val catalog = home.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.name) as CatalogFragment?
            (catalog?.contentBinding?.productsRv?.adapter as ProductGridAdapter?)?.items?.map { it.name } == listOf("Beef Mince 1kg")
        })
    }

    @Test
    fun tilePlusAddsTwoToTheCart() {
        signIn()
        val (_, page) = openMeat()
        assertTrue(waitFor { texts(page.binding.productsCarouselRv).contains("Chicken Wings 1kg") })
        // The row is taken from the carousel's laid-out children, as the first one whose texts
        // include the product name.
        val row = page.binding.productsCarouselRv.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains("Chicken Wings 1kg") } }
        tapIcon(row, context.getString(R.string.increase_quantity))
        // One increase tap must make the tile show 2.
        assertTrue(texts(row).contains("2"))
        tapIcon(row, context.getString(R.string.add_to_cart))
        // The token is read straight from the preferences signIn wrote. The server's cart is then
        // polled for that product at quantity 2.
        val token = context.getSharedPreferences("customerPreference", android.content.Context.MODE_PRIVATE).getString("customerToken", "")
        assertTrue(waitFor { api.getCartDetails("", token, "", "1", 360, "").blockingFirst().items.any { it.productId == "107" && it.qty == "2" } })
    }

    @Test
    fun unknownCategoryShowsTheServersMessage() {
        val home = open(HomeActivity::class.java)
        // The fragment is added with arguments directly rather than through navigation, so its id
        // can be one the server does not know.
        home.addFragmentWithArgs(SubCategoryFragment(), android.os.Bundle().apply {
            putString("catalogTitle", "Gone")
            putString("catalogId", "999")
        })
        assertTrue(waitFor { home.mCustomDialog?.isShowing == true })
        // The dialog's message must be the server's text exactly.
        assertEquals("The category does not exist.", home.mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
