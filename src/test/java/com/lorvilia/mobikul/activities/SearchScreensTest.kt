/*
 * Drives the search screens under Robolectric. A row of the home screen's search view, found by
 * its text, opens either the search-terms list or the advanced-search form. The catalog screen
 * that follows must then list the expected product names. Submitting the form empty must show a
 * dialog instead.
 */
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

    /**
     * Pre-order walk: a group comes before its children, which follow in index order. Hidden views
     * are included.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun tap(root: View, text: String) {
        // first throws when no shown TextView has exactly this text. The loop then climbs to the
        // nearest ancestor with a click listener, because the label need not handle the click
        // itself.
        var view: View = root.all().first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * A missing adapter or items list gives an empty list, so a wait's comparison stays false
     * instead of throwing.
     */
    private fun products(activity: CatalogActivity) =
        (activity.contentViewBinding.productsRv.adapter as ProductGridAdapter?)?.items?.map { it.name } ?: emptyList()

    /** The home screen's search view, then its row with that text. */
    private fun openFromSearch(text: String): android.app.Activity? {
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.layout_search_bar).findViewById<View>(R.id.et_search).performClick()
        tap(home.mMaterialSearchView, text)
        return openNext()
    }

    @Test
    fun searchTermOpensItsResults() {
        // Searches for mango through the API first; the terms screen is then expected to list it.
        api.getCatalogProducts("", "1", "", "PKR", 360, "search", "mango", 1, JSONArray(), JSONArray()).blockingFirst()
        val terms = openFromSearch(context.getString(R.string.activity_title_search_terms)) as SearchTermsActivity
        assertTrue(waitFor { texts(terms).contains("mango") })
        tap(terms.mContentViewBinding.recyclerView, "mango")
        val results = openNext() as CatalogActivity
        assertTrue(waitFor { products(results) == listOf("Golden Mangoes 2kg") })
    }

    @Test
    fun advancedSearchByNameListsTheMatches() {
        val form = openFromSearch(context.getString(R.string.activity_title_advanced_search)) as AdvancedSearchActivity
        var name: EditText? = null
        // The field is matched by its hint and kept in name from inside the lambda, so the field
        // that was found is the one that gets filled.
        assertTrue(waitFor { name = form.contentViewBinding.container.all().firstOrNull { it is EditText && it.hint == "Product Name" } as EditText?; name != null })
        name!!.setText("oil")
        tap(form.contentViewBinding.root, form.getString(R.string.search))
        val results = openNext() as CatalogActivity
        assertTrue(waitFor { products(results) == listOf("Sunflower Cooking Oil 3L", "Canola Oil 1L") })
    }

    @Test
    fun advancedSearchWithNothingFilledSaysSo() {
        val form = open(AdvancedSearchActivity::class.java)
        // The form is opened directly, and waiting for its children makes the fields exist before
        // search is tapped.
        assertTrue(waitFor { form.contentViewBinding.container.childCount > 0 })
        tap(form.contentViewBinding.root, form.getString(R.string.search))
        assertEquals(null, openNext())
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertTrue(texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).contains(form.getString(R.string.advance_search_nothing_selected)))
    }
}
