/*
 * Binds one category name to a text view and opens that category when the name is tapped.
 * setCategory registers the category as observable slot 0, so its changes come back through
 * onFieldChange and mark bit 0x1, and executeBindings then rereads the name. onClick reads both
 * the handler and the category at tap time. It then uses hasChildren to choose between a
 * subcategory screen and a catalog screen, opened as a fragment on the home activity or as a
 * separate activity elsewhere.
 */
package app.databinding2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.ViewUtils
import app.ui.dialogs.SearchContextHolder
import app.listeners.ClickListener
import app.ui.CatalogFragment
import app.ui.SubCategoryFragment
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity
import com.lorvilia.mobikul.models.homepage.Category

class CategoryItemBinding2 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CategoryBinding(component, root, 1), ClickListener.ClickHandler {
    /**
     * There is only one view slot, the name text at index 0.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null))

    val clickListener: View.OnClickListener
    /**
     * Bit 0x1 means the category changed, 0x2 the handler changed and 0x4 a full rebind; mask 5
     * therefore reruns the text on a category change or a full rebind.
     */
    var dirtyFlags: Long = -1L
    val nameText: AppCompatTextView
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val category: Category? = this.category
        var categoryName: String? = null
        if ((dirtyFlags and 5L) != 0L) {
            // A null category leaves categoryName null, which clears the text.
            if (category != null) {
                categoryName = category.name
            }
        }
        if ((dirtyFlags and 4L) != 0L) {
            this.nameText.setOnClickListener(this.clickListener)
        }
        if ((dirtyFlags and 5L) != 0L) {
            TextViewBindingAdapter.setText(nameText, categoryName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the category registered in setCategory, is tracked; any other id returns
     * false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCategory(`object` as Category?, fieldId)
        }
        return false
    }

    private fun onChangeCategory(category: Category?, fieldId: Int): Boolean {
        // Field id 0 stands for a change of all properties; any other id returns false, so a
        // change to a single property does not rebind the name.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setCategory(category: Category?) {
        // updateRegistration moves the observer from the previous category to this one, so the old
        // one no longer dirties this binding.
        updateRegistration(0, category)
        this.category = category
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is checked by no step in executeBindings, since the handler is read only in onClick.
     */
    override fun setHandler(handler: SearchContextHolder?) {
        this.handler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun onClick(viewId: Int, sourceView: View) {
        val presenterHolder = handler
        val category = this.category
        // Both the handler and the category must be set.
        if (presenterHolder != null && category != null) {
            val categoryName: String? = category.name
            val categoryId: String? = category.id
            val categoryHasChildren = category.hasChildren
            val args = Bundle()
            // Example: a category named Shoes with id "12" gives catalogType "category",
            // catalogTitle "Shoes" and catalogId "12".
            args.putString("catalogType", "category")
            args.putString("catalogTitle", categoryName)
            args.putString("catalogId", categoryId)
            // Outside the home screen (the search over a CatalogActivity) the same screens open as
            // activities.
            val homeActivity = presenterHolder.context as? HomeActivity ?: return presenterHolder.context.startActivity(
                Intent(presenterHolder.context, if (categoryHasChildren) SubCategoryActivity::class.java else CatalogActivity::class.java).putExtras(args))
            // On the home activity a category with children pushes a SubCategoryFragment and then
            // hides the search view and its keyboard; one without children pushes a
            // CatalogFragment and leaves the search view as it is.
            if (categoryHasChildren) {
                homeActivity.addFragmentWithArgs(SubCategoryFragment(), args, true)
                presenterHolder.searchView.hideSearchView()
                ViewUtils.hideKeyboardForView(presenterHolder.searchView)
            } else {
                homeActivity.addFragmentWithArgs(CatalogFragment(), args, true)
            }
        }
    }

    init {
        clickListener = ClickListener(this, 1)
        nameText = (bindings[0] as AppCompatTextView).apply {
            tag = null
        }
        // Stores this binding on the root view for later lookup, then schedules the first full
        // bind, which attaches the click listener.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
