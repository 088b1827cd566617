/*
 * Binds one category row: it shows the category name, picks a left or right arrow from the session
 * language, and opens the category when tapped. Setters record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views tied to them. Bit 0x1 means the category changed, 0x2 the handler and 0x4
 * a full refresh. A tap reads the current category and handler directly, so it does not wait for a
 * rebind.
 */
package app.databinding2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.BindingAdapters
import app.checkout.SessionUtils
import app.listeners.ClickListener as ClickHandler
import app.ui.CatalogFragment
import app.ui.SubCategoryFragment
import app.ui.dialogs.ContextHolder2
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity
import com.lorvilia.mobikul.models.homepage.Category
import androidx.databinding.adapters.TextViewBindingAdapter

class CategoryItemBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : CategoryItemBinding3(bindingComponent, rootView, 1), ClickHandler.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, rootView: View) :
            this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null))

    /**
     * Starts with every bit set, but init's invalidateAll replaces it with 0x4 alone. Every access
     * is inside synchronized(this), so executeBindings can copy and clear it in one step.
     */
    var mDirtyFlags: Long = -1L

    val container: LinearLayoutCompat
    val nameText: TextView
    val arrowIcon: AppCompatImageView

    // Listeners
    val clickListener: View.OnClickListener

    init {
        container = bindings[0] as LinearLayoutCompat
        container.tag = null
        nameText = bindings[1] as TextView
        nameText.tag = null
        arrowIcon = bindings[2] as AppCompatImageView
        arrowIcon.tag = null
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Id 1 is the only source id, and onClick does not check it: every tap runs the category
        // action.
        clickListener = ClickHandler(this, 1)
        // Marks a full refresh, so the first executeBindings attaches the click listener and sets
        // the arrow and the name.
        invalidateAll()
    }

    override fun setCategory(category: Category?) {
        // Slot 0 subscribes to the category's change notifications, which come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, category)
        this.category = category
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setCategoryHandler(categoryHandler: ContextHolder2?) {
        // Bit 0x2 has no view tied to it in executeBindings; the handler is only read when the row
        // is tapped.
        this.categoryHandler = categoryHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeCategory(`object` as Category?, fieldId)
            }
        }
        return false
    }

    /**
     * Any other field id returns false, so a change reported for a single property of the category
     * causes no rebind.
     */
    private fun onChangeCategory(module: Category?, fieldId: Int): Boolean {
        var changed = false
        // Field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var textPropertyName: String? = null
        val category: Category? = category
        val initialFlags = dirtyFlags and 0x4L
        if (initialFlags != 0L) {
            if (initialFlags != 0L) {
                dirtyFlags = dirtyFlags or if (SessionUtils.getLanguage(root.context) == "ar") 0x10L else 0x8L
            }
        }
        // Bit 0x1 or 0x4 refreshes the name. For example, after only setCategory the flags are
        // 0x1, so the name changes but the listener and arrow are left alone. A null category sets
        // the text to null.
        val categoryFlags = dirtyFlags and 0x5L
        if (categoryFlags != 0L && category != null) {
            textPropertyName = category.name
        }
        // The listener and arrow are only set on a full refresh. A later language change does not
        // show until invalidateAll runs again.
        if ((dirtyFlags and 0x4L) != 0L) {
            container.setOnClickListener(clickListener)
            val arrowContext: Context
            val arrowDrawable: Int
            // Right-to-left layouts point the arrow the other way
            if (SessionUtils.getLanguage(root.context) == "ar") {
                arrowContext = arrowIcon.context
                arrowDrawable = R.drawable.ic_left_arrow_accent
            } else {
                arrowContext = arrowIcon.context
                arrowDrawable = R.drawable.ic_right_arrow_accent
            }
            BindingAdapters.setImageDrawable(arrowIcon, AppCompatResources.getDrawable(arrowContext, arrowDrawable))
        }
        if (categoryFlags != 0L) {
            TextViewBindingAdapter.setText(nameText, textPropertyName)
        }
    }

    override fun onClick(sourceView: Int, view: View?) {
        val categoryHandler: ContextHolder2? = this.categoryHandler
        val category: Category? = this.category
        // If either the handler or the category is missing, the tap does nothing.
        if (categoryHandler != null && category != null) {
            val hasChildren = category.hasChildren
            val name = category.name
            val id = category.id
            // The same bundle is used whether the screen opens as a fragment or as an activity.
            val bundle = Bundle()
            bundle.putString("catalogType", "category")
            bundle.putString("catalogTitle", name)
            bundle.putString("catalogId", id)
            // Outside the home screen (a SubCategoryActivity) the same screens open as activities.
            val activity = categoryHandler.context as? HomeActivity ?: return categoryHandler.context.startActivity(
                Intent(categoryHandler.context, if (hasChildren) SubCategoryActivity::class.java else CatalogActivity::class.java).putExtras(bundle))
            // Categories with children open the sub-category screen; all others open the catalog.
            if (hasChildren) {
                activity.addFragmentWithArgs(SubCategoryFragment(), bundle, true)
            } else {
                activity.addFragmentWithArgs(CatalogFragment(), bundle, true)
            }
        }
    }
}
