/*
 * Binds the search screen layout to a SearchSuggestionResponse and a ModelHolder presenter with
 * the same dirty-bit pattern: setters and observed changes set bits, and executeBindings consumes
 * them to update only the affected views. The suggested tags and products control whether their
 * containers show. Click listeners, the back icon and the recent-searches section are set only on
 * a full pass. Five numbered ClickListener instances send button taps to onClick, which acts
 * through the presenter's model.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.checkout.BindingAdapters
import app.checkout.DeviceUtils
import app.checkout.ViewUtils
import app.listeners.ClickListener
import app.ui.CameraSearchChoiceDialog
import app.ui.dialogs.ModelHolder
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.models.extra.SuggestProductArray
import com.lorvilia.mobikul.models.extra.SuggestionProductData
import com.lorvilia.mobikul.models.extra.SuggestionTagData

/**
 * Every cast must agree with the layout's view type; slots 9 to 19 of mInputs come from
 * sViewsWithIds.
 */
class SearchSuggestionBinding private constructor(bindingComponent: DataBindingComponent?, root: View, mInputs: Array<Any?>) : SearchSuggestionsBinding(bindingComponent, root, 1 , mInputs[1] as AppCompatImageButton
        , mInputs[2] as AppCompatImageButton, mInputs[4] as AppCompatImageButton, mInputs[3] as AppCompatImageButton, mInputs[18] as RecyclerView, mInputs[11] as AppCompatEditText, mInputs[10] as AppCompatImageView, mInputs[19] as View, mInputs[12] as ProgressBar, mInputs[0] as CoordinatorLayout, mInputs[15] as RecyclerView, mInputs[17] as RecyclerView, mInputs[16] as LinearLayoutCompat, mInputs[9] as LinearLayoutCompat, mInputs[13] as NestedScrollView, mInputs[14] as RecyclerView), ClickListener.ClickHandler {
    /**
     * Bit 1 marks the suggestions, 2 the presenter and 4 a full pass; the starting -1 is replaced
     * by 4 when init calls invalidateAll.
     */
    var mDirtyFlags : Long = -1

    val backClickListener : View.OnClickListener

    val clearClickListener : View.OnClickListener

    val backButtonListener : View.OnClickListener

    val categoriesClickListener : View.OnClickListener

    val popularClickListener : View.OnClickListener

    val suggestionTagsContainer: LinearLayoutCompat
    val suggestionProductsContainer: LinearLayoutCompat
    val clearSearchButton: TextView
    val recentSearchesContainer: LinearLayoutCompat
    init {
            this.backButton.setTag(null)
            this.actionVoice.setTag(null)
            this.actionClear.setTag(null)
            this.clearButton.setTag(null)
            this.materialSearchLayout.setTag(null)
            this.suggestionTagsContainer = mInputs[5] as LinearLayoutCompat
            this.suggestionTagsContainer.setTag(null)
            this.suggestionProductsContainer = mInputs[6] as LinearLayoutCompat
            this.suggestionProductsContainer.setTag(null)
            this.clearSearchButton = mInputs[7] as TextView
            this.clearSearchButton.setTag(null)
            this.recentSearchesContainer = mInputs[8] as LinearLayoutCompat
            this.recentSearchesContainer.setTag(null)
            root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The number given to each ClickListener is the sourceId passed back to onClick, so it
        // must match a branch there. backClickListener (5) is wired to clearSearchButton and runs
        // a search.
        backClickListener = app.listeners.ClickListener(this, 5)
        clearClickListener = app.listeners.ClickListener(this, 3)
        backButtonListener = app.listeners.ClickListener(this, 1)
        categoriesClickListener = app.listeners.ClickListener(this, 4)
        popularClickListener = app.listeners.ClickListener(this, 2)
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        return false
    }

    /**
     * Sets exactly bit 4, which both the 4 and 5 masks in executeBindings include, so every view
     * group refreshes.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Observes the response under local id 0 so its whole-object changes return through
     * onFieldChange, and sets bit 1 so both suggestion containers are recomputed.
     */
    override fun setSuggestions(suggestions: SearchSuggestionResponse?) {
        updateRegistration(0, suggestions)
        this.mSuggestions = suggestions
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
    /**
     * Bit 2 triggers no view update; the presenter is read only when a click arrives.
     */
    override fun setPresenter(presenter: ModelHolder?) {
        this.mPresenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        when (localFieldId) {
            0 -> return onChangeSuggestions(`object` as SearchSuggestionResponse?, fieldId)
        }
        return false
    }
    /**
     * Only BR._all marks the suggestions dirty; an event for a single property id returns false
     * and causes no rebind.
     */
    private fun onChangeSuggestions(suggestions: SearchSuggestionResponse?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings(): Unit {
        var suggestionsSuggestProductArrayTagsInt0 : Int = 0
        var suggestionsSuggestProductArrayProductsInt0 : Int = 0

            // Read mDirtyFlags and clear it
            var dirtyFlags = 0L
            // Clearing under the lock lets a setter that runs during this pass schedule its own
            // later pass.
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags
                this.mDirtyFlags = 0
            }
        val suggestions = this.mSuggestions
        if ( (dirtyFlags and 4L) != 0L  ){
            dirtyFlags = dirtyFlags or if (BaseActivity.productCache.getRecentSearches(DeviceUtils.SessionUtils.getCustomerId(root.context)).size != 0) 64L else 32L
            dirtyFlags = dirtyFlags or if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") 256L else 128L
        }
        // Mask 5 is bit 1 or bit 4. A null at any level (suggestions, suggestProductArray or
        // either list) counts as size 0. For example, three tags and an empty products list make
        // the tags container VISIBLE and the products container GONE.
        if ( (dirtyFlags and 5L) != 0L  ){
            var suggestionsSuggestProductArrayTags : ArrayList<SuggestionTagData>? = null
            var suggestionsSuggestProductArrayProducts : ArrayList<SuggestionProductData>? = null
            val suggestionsSuggestProductArray : SuggestProductArray? = suggestions?.suggestProductArray
            if (suggestionsSuggestProductArray != null) {
                suggestionsSuggestProductArrayTags = suggestionsSuggestProductArray.tags
                suggestionsSuggestProductArrayProducts = suggestionsSuggestProductArray.products
            }
            val suggestionsSize = suggestionsSuggestProductArrayTags?.size ?: 0
            val suggestionsSize1 = suggestionsSuggestProductArrayProducts?.size ?: 0
            val suggestProductArrayTagshasContent = suggestionsSize != 0
            val suggestProductArrayProductshasContent = suggestionsSize1 != 0
            dirtyFlags = dirtyFlags or if ( suggestProductArrayTagshasContent ) 16L else 8L
            dirtyFlags = dirtyFlags or if ( suggestProductArrayProductshasContent ) 1024L else 512L
            suggestionsSuggestProductArrayTagsInt0 = if ( suggestProductArrayTagshasContent ) View.VISIBLE else View.GONE
            suggestionsSuggestProductArrayProductsInt0 = if ( suggestProductArrayProductshasContent ) View.VISIBLE else View.GONE
        }
        // Full pass only: the back icon depends on the stored language, and recent searches are
        // looked up by the stored customer id, so the recent section's visibility changes only
        // after invalidateAll, not when the suggestions change.
        if ( (dirtyFlags and 4L) != 0L  ){
            this.backButton.setOnClickListener(backButtonListener)
            // Arabic layouts point the back arrow to the right
            val backIcon = if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") com.cartpk.android1.R.drawable.ic_back_right else com.cartpk.android1.R.drawable.ic_back_left
            BindingAdapters.setImageDrawable(this.backButton, AppCompatResources.getDrawable(this.backButton.context, backIcon))
                this.actionVoice.setOnClickListener(popularClickListener)
                this.actionClear.setOnClickListener(categoriesClickListener)
                this.clearButton.setOnClickListener(clearClickListener)
                this.clearSearchButton.setOnClickListener(backClickListener)
                this.recentSearchesContainer.visibility = if (BaseActivity.productCache.getRecentSearches(DeviceUtils.SessionUtils.getCustomerId(root.context)).size != 0) View.VISIBLE else View.GONE
        }
        if ( (dirtyFlags and 5L) != 0L  ){
            this.suggestionTagsContainer.visibility = suggestionsSuggestProductArrayTagsInt0
                this.suggestionProductsContainer.visibility = suggestionsSuggestProductArrayProductsInt0
        }
    }
    // Click callbacks, by listener source id
    override fun onClick(sourceId: Int, sender: View?) {
            // localize variables for thread safety
            val presenter : ModelHolder? = this.presenter
            when(sourceId) {
                // Hides the keyboard through BaseActivity.instance before the model submits the
                // query.
                5 -> {
                        if (presenter != null) { 
                            ViewUtils.hideKeyboard(BaseActivity.instance)
                            presenter.model.submitSearch()
                        }
                    }
                // Source 3, from clearButton, resets the model's query to an empty string.
                3 -> {
                        if (presenter != null) { 
                            presenter.model.setQuery("")
                        }
                    }
                // Source 1, from backButton, hides the search view and then the keyboard for the
                // model's view.
                1 -> {
                        if (presenter != null) { 
                            presenter.model.hideSearchView()
                            ViewUtils.helpers.hideKeyboardForView(presenter.model)
                        }
                    }
                4 -> {
                        if (presenter != null) { 
                            // Source 4, wired to actionClear, empties the search input.
                            presenter.model.mBinding.etSearch.setText("")
                        }
                    }
                // Source 2, from actionVoice, opens CameraSearchChoiceDialog; the model's context
                // must be an AppCompatActivity or the cast throws.
                2 -> {
                        if (presenter != null) { 
                            CameraSearchChoiceDialog().show((presenter.model.context as AppCompatActivity).supportFragmentManager, CameraSearchChoiceDialog::class.java.simpleName)
                        }
                    }
            }
    }
    companion object {
        /**
         * Gives views without binding expressions the mInputs slots 9 to 19 so mapBindings still
         * collects them.
         */
        val sViewsWithIds : SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray().apply {

                    put(com.cartpk.android1.R.id.search_bar, 9)

                    put(com.cartpk.android1.R.id.img_search, 10)

                    put(com.cartpk.android1.R.id.et_search, 11)

                    put(com.cartpk.android1.R.id.loader, 12)

                    put(com.cartpk.android1.R.id.search_layout, 13)

                    put(com.cartpk.android1.R.id.suggestion_tags_rv, 14)

                    put(com.cartpk.android1.R.id.popular_products_rv, 15)

                    put(com.cartpk.android1.R.id.recent_searches_layout, 16)

                    put(com.cartpk.android1.R.id.recent_search_rv, 17)

                    put(com.cartpk.android1.R.id.categories_rv, 18)

                    put(com.cartpk.android1.R.id.keyboard_height_layout, 19)
            }
        }
    }
    /**
     * mapBindings fills a 20-slot array, indices 0 to 19, which the private constructor unpacks.
     */
    constructor(bindingComponent: DataBindingComponent?,root: View) : this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent, root,20,null,sViewsWithIds))

}
