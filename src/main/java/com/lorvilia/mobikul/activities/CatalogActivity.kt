package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.core.text.HtmlCompat
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding2.CatalogBinding
import app.search.MaterialSearchView
import app.ui.CameraSearchChoiceDialog
import app.ui.CatalogFragment

/**
 * The product list of a category, a custom carousel, a search term, an advanced search or a
 * notification, from the extras catalogType, catalogTitle and catalogId: a CatalogFragment with
 * those extras as its arguments, so that its paging, sort, filter and search bar are the
 * fragment's own. Its search bar, camera and voice open the search over this screen, as the home
 * screen does.
 */
class CatalogActivity : BaseActivity() {

    private val catalog: CatalogFragment
        get() = supportFragmentManager.findFragmentById(android.R.id.list) as CatalogFragment

    val contentViewBinding: CatalogBinding
        get() = catalog.contentBinding

    /**
     * The page the list asks for next, as the fragment counts it: it already points at the next
     * page once a request is sent, so an error dialog's retry steps it back first.
     */
    @JvmField
    var page = 1

    lateinit var mMaterialSearchView: MaterialSearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.list })
        mMaterialSearchView = MaterialSearchView(this)
        callBackForSearchView = { openSearch() }
        callBackForCamera = { CameraSearchChoiceDialog().show(supportFragmentManager, CameraSearchChoiceDialog::class.java.simpleName) }
        callBackForVoice = { mMaterialSearchView.startVoiceRecognition() }
        supportActionBar?.title = HtmlCompat.fromHtml(intent.getStringExtra("catalogTitle") ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.list, CatalogFragment().apply { arguments = intent.extras ?: Bundle() }, CatalogFragment::class.java.name)
                .commitNow()
        }
    }

    fun loadProducts() {
        catalog.pageNumber = page
        catalog.loadProducts()
        page = catalog.pageNumber
    }

    fun loadMoreProducts() {
        page = catalog.pageNumber
        loadProducts()
    }

    private fun openSearch() {
        (mMaterialSearchView.parent as ViewGroup?)?.removeView(mMaterialSearchView)
        findViewById<FrameLayout>(android.R.id.content).addView(mMaterialSearchView)
        mMaterialSearchView.showSearchView()
    }

    /**
     * The recogniser's words (1005) or the camera search's text (1006) become the query.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && (requestCode == 1005 || requestCode == 1006)) {
            openSearch()
            mMaterialSearchView.setQuery(if (requestCode == 1005) data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                else data?.getStringExtra("cameraSearchResult"))
        }
    }

    /**
     * Back closes the search first.
     */
    override fun onBackPressed() {
        if (mMaterialSearchView.isSearchActive) mMaterialSearchView.hideSearchView() else super.onBackPressed()
    }
}
