package com.lorvilia.mobikul.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.ProductGridAdapter
import app.ui.dialogs.CustomCarouselNavigator
import app.databinding2.ProductTileBinding11
import app.ui.SortBottomSheet
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

    /** Clicks the text as a user does: the view under it that listens for clicks. */
    private fun tap(root: View, text: String) {
        var view: View = root.all().first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Taps an icon as a user does: it shows a picture and has a size. */
    private fun tapIcon(icon: ImageView) {
        assertTrue(waitFor { icon.isShown && icon.width > 0 && icon.drawable != null })
        icon.performClick()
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
    fun sortOrdersTheScreensList() {
        val catalog = catalog("category", "Fruits", "23")
        assertTrue(waitFor { products(catalog).size == 3 })
        tap(catalog.contentViewBinding.root, catalog.getString(R.string.sort))
        var sheet: SortBottomSheet? = null
        assertTrue(waitFor { sheet = catalog.supportFragmentManager.fragments.filterIsInstance<SortBottomSheet>().firstOrNull(); sheet?.view != null })
        sheet!!.binding.radioGroup.all().first { it is TextView && it.text == "Price (High to Low)" }.performClick()
        assertTrue(waitFor { products(catalog) == listOf("Golden Mangoes 2kg", "Red Hill Apples 1kg", "Sunny Bananas (dozen)") })
    }

    @Test
    fun searchBarSearchesOverTheScreen() {
        val catalog = catalog("category", "Fruits", "23")
        catalog.findViewById<View>(R.id.layout_search_bar_catalog).findViewById<View>(R.id.et_search).performClick()
        assertTrue(catalog.mMaterialSearchView.isShown)
        catalog.mMaterialSearchView.mBinding.etSearch.setText("oil")
        catalog.mMaterialSearchView.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = openNext() as CatalogActivity
        assertTrue(waitFor { products(results) == listOf("Sunflower Cooking Oil 3L", "Canola Oil 1L") })
    }

    @Test
    fun voiceResultBecomesTheQueryOverTheScreen() {
        val catalog = catalog("category", "Fruits", "23")
        catalog.findViewById<View>(R.id.layout_search_bar_catalog).findViewById<View>(R.id.action_voice).performClick()
        val asked = shadowOf(catalog).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(catalog).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("mango")))
        assertTrue(catalog.mMaterialSearchView.isSearchActive)
        assertEquals("mango", catalog.mMaterialSearchView.mBinding.etSearch.text.toString())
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
        tapIcon(tile(catalog, "Chicken Wings 1kg").cartIcon)
        assertTrue(waitFor { api.getCartDetails("", token, "", "1", 360, "").blockingFirst().items.any { it.productId == "107" } })
    }

    /** The tiles show their heart on tablets only. */
    @Test
    @Config(qualifiers = "+large")
    fun tileHeartAddsToTheWishList() {
        signIn()
        val catalog = catalog("category", "Chicken", "25")
        tapIcon(tile(catalog, "Chicken Wings 1kg").wishListIcon)
        assertTrue(waitFor { api.getWishList("", token, "1", "", 1).blockingFirst().wishList.any { it.productId == "107" } })
    }

    @Test
    @Config(qualifiers = "+large")
    fun guestHeartAsksToSignIn() {
        val catalog = catalog("category", "Chicken", "25")
        tapIcon(tile(catalog, "Chicken Wings 1kg").wishListIcon)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue(dialog!!.isShowing)
        assertEquals(context.getString(com.cartpk.android1.R.string.login_first), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun tileCompareIconAddsToTheComparison() {
        val catalog = catalog("category", "Chicken", "25")
        tapIcon(tile(catalog, "Chicken Wings 1kg").compareLayout)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "You added Chicken Wings 1kg to the comparison list." })
    }

    @Test
    fun tileOpensTheProductPage() {
        val catalog = catalog("category", "Chicken", "25")
        tile(catalog, "Chicken Wings 1kg")
        tap(catalog.contentViewBinding.productsRv, "Chicken Wings 1kg")
        val next = shadowOf(catalog).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("107", next.getStringExtra("productId"))
    }
}
