/*
 * Shows a search overlay: it inflates its layout with data binding, wires the text field's
 * listeners, and lists recent searches and the saved categories, filling both on construction and
 * again on each attach. showSearchView and hideSearchView flip searchActive and the two layouts'
 * visibility, showing or hiding the action bar in some API branches. submitSearch reads the field,
 * opens catalog results either in HomeActivity's fragment stack or as a new CatalogActivity,
 * records the query for logged-in customers, then hides the overlay and keyboard. setQuery can
 * fill the field and submit it, and voice input is started through the hosting BaseActivity.
 */
package app.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.RecentSearchesAdapter
import app.adapter.SearchCategoryAdapter
import app.checkout.SessionUtils
import app.checkout.SpacingDecoration
import app.checkout.ViewAnimatorListener
import app.checkout.ViewUtils
import app.databinding2.SearchSuggestionsBinding
import app.ui.CatalogFragment
import app.ui.dialogs.ModelHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.AdvancedSearchActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SearchTermsActivity

/**
 * Most methods cast mContext to BaseActivity, so this view only works when created with one: the
 * home screen, or a CatalogActivity.
 */
class MaterialSearchView : FrameLayout {
    /**
     * The context the view was built with; hide, show and voice recognition cast it to
     * BaseActivity.
     */
    val mContext: Context
    var queryText: CharSequence? = null
    /**
     * Lets show and hide do their work only on a change of state. On API 21 and above it becomes
     * false only when the closing reveal animation ends.
     */
    private var searchActive: Boolean = false
    val isSearchActive get() = searchActive
    lateinit var mBinding: SearchSuggestionsBinding

    constructor(context: Context) : super(context, null, 0) {
        this.mContext = context
        val inflater = LayoutInflater.from(context)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.material_search_view, this, true)
        mBinding.presenter = ModelHolder(this)

        // Shows the voice button only if some activity can handle a speech recognition intent.
        updateVoiceButton(true)

        mBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        mBinding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        mBinding.etSearch.setOnFocusChangeListener(SearchFocusListener(this))
        mBinding.searchLayout.setOnScrollChangeListener(ScrollListener)
        // The store's popular search terms and the advanced search form, each a screen of its own.
        findViewById<View>(R.id.popular_searches_tv).setOnClickListener { mContext.startActivity(Intent(mContext, SearchTermsActivity::class.java)) }
        findViewById<View>(R.id.advanced_search_tv).setOnClickListener { mContext.startActivity(Intent(mContext, AdvancedSearchActivity::class.java)) }

        // Fills both lists now. onAttachedToWindow fills them again, since the stored data may
        // change after construction.
        refreshRecentSearches()
        refreshCategories()
    }

    /**
     * The categories the home page saved. The home page saves them after this view is made, so
     * they are read here and again in onAttachedToWindow, each time the view is shown.
     */
    fun refreshCategories() {
        val categories = SessionUtils.getCategories(context)
        categories.let {
            // The category list gets its spacing and adapter only when there is at least one
            // category; the spacing is added once.
            if (it.isNotEmpty()) {
                // A null adapter means the list has never been filled, so the decoration is added
                // once even though the adapter is replaced on every refresh.
                if (mBinding.categoriesRv.adapter == null) {
                    mBinding.categoriesRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.spacing_tiny).toInt()))
                }
                mBinding.categoriesRv.adapter = SearchCategoryAdapter(this, categories, mContext)
            }
        }
    }

    /**
     * The query is parsed as HTML, so tags are stripped and entities decoded: "a &amp; b" shows as
     * "a & b". queryText keeps the unparsed value. A null query leaves the field as it is and
     * never submits.
     */
    fun setQuery(query: CharSequence?, submit: Boolean = false) {
        query?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.etSearch.setText(Html.fromHtml(it.toString(), Html.FROM_HTML_MODE_LEGACY))
            } else {
                mBinding.etSearch.setText(Html.fromHtml(it.toString()))
            }
            // Puts the cursor after the last character.
            mBinding.etSearch.setSelection(mBinding.etSearch.length())

            queryText = it
        }
        // Submits only when asked to and the query is non-empty. submitSearch then rechecks the
        // field's trimmed text.
        if (submit && !TextUtils.isEmpty(query)) {
            submitSearch()
        }
    }

    fun hideSearchView() {
        if (searchActive) {
            // Below API 20 the overlay closes at once, with no animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                val hidingListener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        searchActive = false
                        mBinding.searchLayout.visibility = View.GONE
                        mBinding.materialSearchLayout.visibility = View.GONE

                        (mContext as BaseActivity).supportActionBar?.show()
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The circle is centred on the bar's right edge at half its height. Its radius
                    // reaches the far left corners: for a 1080x168 bar the centre is (1080, 84)
                    // and the radius is about 1083, shrinking to 0 over 250 ms.
                    val cx = mBinding.searchBar.width
                    val cy = mBinding.searchBar.height / 2
                    val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
                    val anim = ViewAnimationUtils.createCircularReveal(mBinding.searchBar, cx, cy, finalRadius, 0f)
                    anim.addListener(hidingListener)
                    anim.duration = 250
                    anim.start()
                } else {
                    // On API 20 only, the results layout fades out over 150 ms.
                    ViewCompat.animate(mBinding.searchLayout)
                            .alpha(0.0f)
                            .setDuration(150)
                            .setListener(ViewAnimatorListener())
                }
            } else {
                searchActive = false
                mBinding.searchLayout.visibility = View.GONE
                mBinding.materialSearchLayout.visibility = View.GONE

                (mContext as BaseActivity).supportActionBar?.show()
            }
        }
    }

    fun setClearButtonVisible(visible: Boolean) {
        mBinding.actionClear.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With colored false the button is always hidden, whether or not a recognizer exists.
     */
    fun updateVoiceButton(colored: Boolean) {
        // Voice input is offered only when a speech recognizer can handle the intent
        if (colored && mContext.packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).size > 0) {
            mBinding.actionVoice.visibility = View.VISIBLE
        } else {
            mBinding.actionVoice.visibility = View.GONE
        }
    }

    fun submitSearch() {
        val query = mBinding.etSearch.text

        // Whitespace-only input is ignored, since "   " has a trimmed length of 0.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            val bundle = Bundle()
            // The query text serves as both the catalog title and its id.
            bundle.putString("catalogType", "search")
            bundle.putString("catalogTitle", query.toString())
            bundle.putString("catalogId", query.toString())
            bundle.putString("SearchViewKey", "FromSearchView")
            // Outside the home screen (over a CatalogActivity) the results open as a screen of
            // their own.
            (mContext as? HomeActivity)?.addFragmentWithArgs(CatalogFragment(), bundle, true)
                ?: mContext.startActivity(Intent(mContext, CatalogActivity::class.java).putExtras(bundle))
            // Recent searches are stored per customer id and only for logged-in sessions.
            if (SessionUtils.isLoggedIn(mContext)) {
                BaseActivity.productCache.addRecentSearch(customerId = SessionUtils.getCustomerId(mContext), query = query.toString())
            }
            // Closes the overlay after the results screen has been requested.
            hideSearchView()
            //Hiding the keyboard
            ViewUtils.helpers.hideKeyboardForView(this)
        }
    }

    fun startVoiceRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, mContext.getString(R.string.speak_an_item_name))
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SessionUtils.getLanguage(mContext))
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, SessionUtils.getLanguage(mContext))
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, SessionUtils.getLanguage(mContext))
        // Asks for a single result. Request code 1005 lets the hosting activity recognise the
        // answer in its result callback.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)

        (mContext as BaseActivity).startActivityForResult(intent, 1005)
    }

    fun showSearchView() {
        // Calling this again while the overlay is already open does nothing.
        if (!searchActive) {
            mBinding.etSearch.requestFocus()

            searchActive = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                // On API 20 only the outer layout becomes visible here, and the action bar is left
                // showing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBinding.searchLayout.visibility = View.VISIBLE
                }
                mBinding.materialSearchLayout.visibility = View.VISIBLE

                if (mContext is HomeActivity) {
                    // The padding is 48 raw pixels, not dp, and it is added only on the home
                    // screen.
                    mBinding.materialSearchLayout.setPadding(0, 48, 0, 0)
                }
            } else {
                // Below API 20 both layouts appear and the action bar is hidden. The matching
                // branch in hideSearchView shows it again.
                mBinding.searchLayout.visibility = View.VISIBLE
                mBinding.materialSearchLayout.visibility = View.VISIBLE

                (mContext as BaseActivity).supportActionBar?.hide()
            }
        }
    }

    fun refreshRecentSearches() {
        // The list is read for the current customer id even when logged out, but it is shown only
        // for a logged-in customer with at least one saved search.
        val recentSearch = BaseActivity.productCache.getRecentSearches(SessionUtils.getCustomerId(mContext))
        if (SessionUtils.isLoggedIn(mContext) && recentSearch.isNotEmpty()) {
            mBinding.recentSearchesLayout.visibility = View.VISIBLE
            if (mBinding.recentSearchRv.adapter == null) {
                mBinding.recentSearchRv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
            }
            // The adapter gets a fresh read of the cache, not the list already held in
            // recentSearch.
            mBinding.recentSearchRv.adapter = RecentSearchesAdapter(this, BaseActivity.productCache.getRecentSearches(SessionUtils.getCustomerId(mContext)))
        } else {
            mBinding.recentSearchesLayout.visibility = View.GONE
        }
    }

    /**
     * Re-reads both lists each time the view is attached, so searches and categories saved since
     * the last attach appear.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshRecentSearches()
        refreshCategories()
    }
}
