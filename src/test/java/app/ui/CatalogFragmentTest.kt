/*
 * Drives the catalog screen inside the home screen through its views and checks which product
 * names it lists. The helpers walk the view tree depth-first to find text, then climb to the
 * nearest click listener, so each tap lands where a user's would. catalog() looks the fragment up
 * by its class-name tag, and products() reads names from the grid adapter's items. Every test
 * except the last begins with openFruits, which opens home, clicks the first clickable view of the
 * carousel's first page, and waits until the catalog lists products.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.adapter.ProductGridAdapter
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The catalog screen inside the home screen: a category's products, its category strip, sort and filter. */
class CatalogFragmentTest : ShopTest() {

    /**
     * Lists the view itself first, then each child's subtree in order, so a first { } call finds
     * the earliest match in drawing order; a plain View yields a one-element list.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /** Clicks the text as a user does: the view under it that listens for clicks. */
    private fun tap(root: View, text: String) {
        // Only shown TextViews match, so hidden copies of the same label are skipped; first throws
        // NoSuchElementException when nothing matches.
        var view: View = root.all().first { it is TextView && it.isShown && it.text.toString() == text }
        // The label must sit under some view with a click listener, because the loop stops only at
        // one.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Returns null until the fragment is added under its class name as tag, so callers can check
     * it repeatedly inside waitFor.
     */
    private fun catalog(home: HomeActivity) =
        home.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.name) as CatalogFragment?

    private fun products(fragment: CatalogFragment?) =
        (fragment?.contentBinding?.productsRv?.adapter as ProductGridAdapter?)?.items?.map { it.name } ?: emptyList()

    /** The home page's Fresh image carousel; its first banner (Fruits) is tapped. */
    private fun openFruits(): Pair<HomeActivity, CatalogFragment> {
        val home = open(HomeActivity::class.java)
        // While home loads, the pager may be absent or empty; the elvis gives 0, so the condition
        // stays false until a page is attached.
        assertTrue(waitFor { home.findViewById<View>(R.id.carousel_banner_view_pager)?.let { it as ViewGroup }?.childCount ?: 0 > 0 })
        (home.findViewById<ViewGroup>(R.id.carousel_banner_view_pager).getChildAt(0).all().first { it.hasOnClickListeners() }).performClick()
        // Waiting for a non-empty product list, not just for the fragment, means the !! on the
        // next line cannot fail.
        assertTrue(waitFor { products(catalog(home)).isNotEmpty() })
        return home to catalog(home)!!
    }

    @Test
    fun bannerOpensTheCategoryProducts() {
        val (_, fragment) = openFruits()
        assertEquals("Fruits", fragment.contentBinding.tvTitle.text.toString())
        // A catalog shown before is first drawn from the app's cache, in the order it was last shown.
        assertEquals(setOf("Red Hill Apples 1kg", "Sunny Bananas (dozen)", "Golden Mangoes 2kg"), products(fragment).toSet())
        // The set check above reads only the adapter; this waits until the RecyclerView's own text
        // shows at least one of those names.
        assertTrue(waitFor { texts(fragment.contentBinding.productsRv).any { it in products(fragment) } })
    }

    /** Sort, then "Price (High to Low)" in the sort sheet. */
    private fun sortByPriceHighToLow(home: HomeActivity, fragment: CatalogFragment) {
        // The Sort label sits in the options row, and tap climbs from it to its clickable parent.
        tap(fragment.contentBinding.productsOptionsLayout, getString(R.string.sort))
        var sheet: SortBottomSheet? = null
        // The sheet is looked up by type among all fragments and counts only once its view exists,
        // which makes the !! below safe to evaluate.
        assertTrue(waitFor { sheet = home.supportFragmentManager.fragments.filterIsInstance<SortBottomSheet>().firstOrNull(); sheet?.view != null })
        // Matches any radio text that starts with Price and ends with the localized high-to-low
        // suffix, whatever sits between them.
        val highToLow = sheet!!.binding.radioGroup.all().first { it is TextView && it.text.startsWith("Price") && it.text.endsWith(getString(R.string.sort_by_suffix_h2l)) }
        highToLow.performClick()
    }

    @Test
    fun categoryStripSwitchesTheList() {
        val (home, fragment) = openFruits()
        val strip = fragment.contentBinding.rvCategories
        assertTrue(waitFor { texts(strip).containsAll(listOf("Fruits", "Vegetables")) })
        tap(fragment.contentBinding.rvCategories, "Vegetables")
        // Exact list equality requires the Fruits items to be fully replaced, with tomatoes before
        // potatoes.
        assertTrue(waitFor { products(fragment) == listOf("Vine Tomatoes 1kg", "Table Potatoes 5kg") })
        assertEquals("Vegetables", fragment.contentBinding.tvTitle.text.toString())
        // sorting then orders the category chosen in the strip
        sortByPriceHighToLow(home, fragment)
        // Potatoes now come before tomatoes, the reverse of the unsorted list, which shows the
        // sort applies to Vegetables rather than reloading Fruits.
        assertTrue(waitFor { products(fragment) == listOf("Table Potatoes 5kg", "Vine Tomatoes 1kg") })
    }

    @Test
    fun sortSheetOrdersByPriceHighToLow() {
        val (home, fragment) = openFruits()
        sortByPriceHighToLow(home, fragment)
        // Three Fruits items ordered by price from high to low: mangoes, apples, bananas.
        assertTrue(waitFor { products(fragment) == listOf("Golden Mangoes 2kg", "Red Hill Apples 1kg", "Sunny Bananas (dozen)") })
    }

    @Test
    fun filterSheetKeepsTheChosenPriceBand() {
        val (home, fragment) = openFruits()
        tap(fragment.contentBinding.productsOptionsLayout, getString(R.string.filter))
        var sheet: CustomOptionsView? = null
        assertTrue(waitFor { sheet = home.supportFragmentManager.fragments.filterIsInstance<CustomOptionsView>().firstOrNull(); sheet?.view != null })
        // Only checkboxes whose label starts with Rs count as price bands; other options in the
        // sheet are ignored.
        val bands = sheet!!.requireView().all().filterIsInstance<CheckBox>().filter { it.text.startsWith("Rs ") }
        // lowBand is the first band not starting with Rs 500.00.
        val lowBand = bands.first { !it.text.startsWith("Rs 500.00") }
        // a band ticked, then another, then the first one unticked: the band still ticked stays chosen
        lowBand.performClick()
        bands.first { it.text.startsWith("Rs 500.00") }.performClick()
        lowBand.performClick()
        sheet!!.requireView().findViewById<View>(R.id.btn_apply).performClick()
        // After apply, only the Rs 500.00 band is ticked, so a single fruit remains.
        assertTrue(waitFor { products(fragment) == listOf("Golden Mangoes 2kg") })
        // The criteria list names the applied band, which shows the filter came from that band
        // alone.
        assertTrue(waitFor { texts(fragment.contentBinding.criteriaDataRv).any { it.startsWith("Price: Rs 500.00") } })
    }

    @Test
    fun unknownCategoryShowsTheServersMessage() {
        val home = open(HomeActivity::class.java)
        // Navigates directly to category id 999, skipping the banner path.
        app.ui.dialogs.HomeNavigator(home).navigateTo("category", "Gone", "999", "")
        assertTrue(waitFor { home.mCustomDialog?.isShowing == true })
        // The dialog shows the message text exactly as returned.
        assertEquals("The category does not exist.", home.mCustomDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    private fun getString(id: Int) = context.getString(id)
}
