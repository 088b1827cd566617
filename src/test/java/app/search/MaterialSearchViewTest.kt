/*
 * Each test opens HomeActivity, waits for its home content, then taps the home bar's search field
 * to bring up mMaterialSearchView and drives it through its binding: typing into etSearch, firing
 * the keyboard's search action or handing back an activity result. Suggestions and product lists
 * arrive from the server after a delay, so the assertions poll with waitFor over the texts shown.
 * The voice and camera tests start from the home bar's own buttons and return a result through
 * ShadowActivity.receiveResult, then check that it lands in the search field.
 */
package app.search

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.adapter.ProductGridAdapter
import app.databinding2.CameraOptionsBinding
import app.ui.CameraSearchChoiceDialog
import app.ui.CatalogFragment
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.lorvilia.mlkit.activities.CameraSearchActivity
import com.lorvilia.mobikul.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The search over the home screen: opening it, suggestions, submitting, voice and camera input. */
class MaterialSearchViewTest : ShopTest() {

    /**
     * Depth-first, parent before children: the receiver plus every descendant, so a text can be
     * matched anywhere under a root.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun tap(root: View, text: String) {
        // Only shown TextViews count, so hidden views with the same text are skipped; first throws
        // when nothing matches, which fails the test.
        var view: View = root.all().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener, since a label is often not itself
        // the clickable view; if none listens, the cast of the top's non-View parent fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The home screen's own search bar (not the search view's). */
    private fun homeBar(home: HomeActivity, id: Int): View =
        home.findViewById<View>(R.id.layout_search_bar).findViewById(id)

    private fun openSearch(): HomeActivity {
        val home = open(HomeActivity::class.java)
        // The home page's content is awaited first, so the search bar is tapped on a loaded home
        // screen.
        assertTrue(waitFor { texts(home).contains("Deals of the day") })
        // The tap goes to the home bar's et_search, not to the search view's own field; this is
        // what opens the overlay.
        homeBar(home, R.id.et_search).performClick()
        return home
    }

    @Test
    fun searchBarOpensTheSearchView() {
        val home = openSearch()
        assertTrue(home.mMaterialSearchView.isSearchActive)
        assertTrue(home.mMaterialSearchView.isShown)
        // the categories the home page saved after the search view was made
        assertTrue(waitFor { texts(home.mMaterialSearchView.mBinding.categoriesRv).containsAll(listOf("Fresh", "Meat")) })
    }

    @Test
    fun typingShowsTheServersSuggestions() {
        val search = openSearch().mMaterialSearchView
        // Setting the text is enough to ask for suggestions; no search action is fired.
        search.mBinding.etSearch.setText("chick")
        assertTrue(waitFor { texts(search.mBinding.popularProductsRv).containsAll(listOf("Chicken Breast Fillet", "Chicken Wings 1kg")) })
        // Tapping the "Chicken" tag puts that word into the search field.
        tap(search.mBinding.suggestionTagsRv, "Chicken")
        assertEquals("Chicken", search.mBinding.etSearch.text.toString())
    }

    @Test
    fun secondQueryReplacesTheProductSuggestions() {
        val search = openSearch().mMaterialSearchView
        search.mBinding.etSearch.setText("cake")
        assertTrue(waitFor { texts(search.mBinding.popularProductsRv).contains("Chocolate Fudge Cake") })
        search.mBinding.etSearch.setText("oil")
        assertTrue(waitFor { texts(search.mBinding.popularProductsRv).containsAll(listOf("Sunflower Cooking Oil 3L", "Canola Oil 1L")) })
        // Checked once the oil list has arrived: no cake product from the first query remains, so
        // the list is replaced rather than added to.
        assertTrue(texts(search.mBinding.popularProductsRv).none { it.contains("Cake") })
    }

    @Test
    fun submittingListsTheMatchingProducts() {
        val home = openSearch()
        home.mMaterialSearchView.mBinding.etSearch.setText("oil")
        // Fires the keyboard's search action on the field, which submits the typed query.
        home.mMaterialSearchView.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var results: List<String?> = emptyList()
        assertTrue(waitFor {
            // The results fragment is found by its class's full name used as the tag; until it and
            // its adapter exist the list stays empty and the poll continues.
            val fragment = home.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.name) as CatalogFragment?
            results = (fragment?.contentBinding?.productsRv?.adapter as ProductGridAdapter?)?.items?.map { it.name } ?: emptyList()
            results.isNotEmpty()
        })
        assertTrue(results.containsAll(listOf("Sunflower Cooking Oil 3L", "Canola Oil 1L")))
        // Passes whether the overlay was already closed when the results arrived or closes a
        // little later.
        assertTrue(!home.mMaterialSearchView.isSearchActive || waitFor { !home.mMaterialSearchView.isSearchActive })
    }

    @Test
    fun submittingAWordWithNoMatchesSaysNoProductsWereFound() {
        val home = openSearch()
        home.mMaterialSearchView.mBinding.etSearch.setText("zzqx")
        home.mMaterialSearchView.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var fragment: CatalogFragment? = null
        assertTrue(waitFor {
            // fragment is reassigned on each poll, so the assertions after the wait use the
            // instance that showed the message.
            fragment = home.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.name) as CatalogFragment?
            fragment?.view?.let { texts(it).contains(context.getString(R.string.no_products_found)) } == true
        })
        assertTrue(texts(fragment!!.requireView()).contains(context.getString(R.string.no_products_found_msg)))
        // The results page's title is the submitted word itself.
        assertEquals("zzqx", fragment!!.contentBinding.tvTitle.text.toString())
    }

    @Test
    fun signedInSearchIsListedUnderRecentSearches() {
        // The customer is signed in first, since the recent-searches list checked here is the
        // signed-in one.
        signIn()
        val home = openSearch()
        home.mMaterialSearchView.mBinding.etSearch.setText("rice")
        home.mMaterialSearchView.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { !home.mMaterialSearchView.isSearchActive })
        // A second tap on the home bar reopens the search view, whose recent list must then
        // include the word just submitted.
        homeBar(home, R.id.et_search).performClick()
        assertTrue(waitFor { texts(home.mMaterialSearchView.mBinding.recentSearchRv).contains("rice") })
    }

    @Test
    fun voiceResultBecomesTheQuery() {
        val home = openSearch()
        homeBar(home, R.id.action_voice).performClick()
        // The voice button must start the platform's speech recognizer for a result, with request
        // code 1005; the result below is handed back with the same intent.
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals(1005, asked.requestCode)
        // RESULT_OK with "bananas" as the only recognizer result must fill the field and leave the
        // search view open.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("bananas")))
        assertEquals("bananas", home.mMaterialSearchView.mBinding.etSearch.text.toString())
        assertTrue(home.mMaterialSearchView.isSearchActive)
    }

    @Test
    fun cameraChoiceOpensTextDetectionAndItsResultBecomesTheQuery() {
        val home = openSearch()
        homeBar(home, R.id.action_camera).performClick()
        var dialog: CameraSearchChoiceDialog? = null
        // The dialog is looked up among the fragments on each poll until its view exists, since
        // show() only commits the fragment transaction.
        assertTrue(waitFor { dialog = home.supportFragmentManager.fragments.filterIsInstance<CameraSearchChoiceDialog>().firstOrNull(); dialog?.view != null })
        (dialog!!.binding as CameraOptionsBinding).textDetectionButton.performClick()
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(CameraSearchActivity::class.java.name, asked.intent.component!!.className)
        // The chosen detector reaches the camera activity as the "selectedModel" extra.
        assertEquals("Text Detection", asked.intent.getStringExtra("selectedModel"))
        // The camera activity's answer returns in the "cameraSearchResult" extra and becomes the
        // query text.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("cameraSearchResult", "rice"))
        assertEquals("rice", home.mMaterialSearchView.mBinding.etSearch.text.toString())
    }
}
