package com.lorvilia.mobikul.activities

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.adapter.ProductGridAdapter
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The popular search terms and the advanced search form, each leading to a product list. */
class SearchScreensTest : ShopTest() {

    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun tap(root: View, text: String) {
        var view: View = root.all().first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun products(activity: CatalogActivity) =
        (activity.contentViewBinding.productsRv.adapter as ProductGridAdapter?)?.items?.map { it.name } ?: emptyList()

    @Test
    fun searchTermOpensItsResults() {
        api.getCatalogProducts("", "1", "", "PKR", 360, "search", "mango", 1, JSONArray(), JSONArray()).blockingFirst()
        val terms = open(SearchTermsActivity::class.java)
        assertTrue(waitFor { texts(terms).contains("mango") })
        tap(terms.mContentViewBinding.recyclerView, "mango")
        val results = openNext() as CatalogActivity
        assertTrue(waitFor { products(results) == listOf("Golden Mangoes 2kg") })
    }

    @Test
    fun advancedSearchByNameListsTheMatches() {
        val form = open(AdvancedSearchActivity::class.java)
        var name: EditText? = null
        assertTrue(waitFor { name = form.contentViewBinding.container.findViewWithTag("inputType/0"); name != null })
        name!!.setText("oil")
        tap(form.contentViewBinding.root, "Search")
        val results = openNext() as CatalogActivity
        assertTrue(waitFor { products(results) == listOf("Sunflower Cooking Oil 3L", "Canola Oil 1L") })
    }

    @Test
    fun advancedSearchWithNothingFilledSaysSo() {
        val form = open(AdvancedSearchActivity::class.java)
        assertTrue(waitFor { form.contentViewBinding.container.childCount > 0 })
        tap(form.contentViewBinding.root, "Search")
        assertEquals(null, openNext())
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertTrue(texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).contains(form.getString(R.string.advance_search_nothing_selected)))
    }
}
