/*
 * Binds one homepage Category to a row: thumbnail and name come from the category, while the arrow
 * and the click action depend on the app language and a fragment holder. Setters and observable
 * changes only set bits in dirtyFlags and request a rebind. executeBindings then clears those bits
 * under the lock and redraws only the views whose bits were set. A tap reads the category and view
 * model at click time, so both must be set or the tap does nothing.
 */
package app.databinding2

import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.BindingAdapters
import app.checkout.SessionUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners.ClickListener
import app.ui.dialogs.FragmentContextHolder3
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity
import com.lorvilia.mobikul.models.homepage.Category

class CategoryItemBinding6 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : CategoryItemBinding5(
    bindingComponent, root, 1,
    os[2] as AppCompatImageView,
    os[3] as AppCompatTextView,
    os[4] as AppCompatImageView
), ClickListener.ClickHandler {
    /**
     * Bit 1 marks the category, bit 2 the view model and bit 4 a full rebind. Init replaces the
     * starting -1 with 4 through invalidateAll.
     */
    var dirtyFlags: Long = -1
    val mboundView0: LinearLayoutCompat
    val mboundView1: LinearLayoutCompat
    val itemClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    init {
        this.categoryImage.setTag(null)
        mboundView0 = os[0] as LinearLayoutCompat
        mboundView0.setTag(null)
        mboundView1 = os[1] as LinearLayoutCompat
        mboundView1.setTag(null)
        categoryName.setTag(null)
        arrow.setTag(null)
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this)
        // This is the row's only click source, so onClick never looks at the id it was built with.
        itemClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Opens SubCategoryActivity when the category has children and CatalogActivity otherwise, with
     * type "category" and the name and id as extras. It then hides the bottom navigation, so the
     * holder's fragment must sit in a HomeActivity for the cast to succeed.
     */
    override fun onClick(sourceId: Int, callbackArg: View) {
        val holder = viewModel
        val category = category

        if (holder != null && category != null) {
            val intent: Intent
            intent = if (category.hasChildren) {
                Intent(holder.fragment.context, SubCategoryActivity::class.java)
            } else {
                Intent(holder.fragment.context, CatalogActivity::class.java)
            }

            intent.putExtra("catalogType", "category")
            intent.putExtra("catalogTitle", category.name)
            intent.putExtra("catalogId", category.id)
            holder.fragment.startActivity(intent)

            (holder.fragment.context as HomeActivity).findViewById<View>(R.id.bottomNav).visibility = View.GONE
        }
    }

    override fun executeBindings() {
        var rtl = false
        var uRL: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val category = this.category
        // Only invalidateAll sets bit 4, so this block runs on a full rebind and not on
        // setCategory or setViewModel.
        if (dirtyFlags and 4L != 0L) {
            rtl = SessionUtils.getLanguage(root.context) == "ar"
            if (dirtyFlags and 4L != 0L) {
                if (rtl) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }
            }
        }
        var dominantColor: String? = null
        // Mask 5 covers bits 1 and 4. Example: setCategory sets 1, and 1 and 5 is 1, so the image
        // and name are redrawn. setViewModel sets 2, and 2 and 5 is 0, so nothing is redrawn,
        // because the view model is read only on click.
        if (dirtyFlags and 5L != 0L) {
            uRL = category?.thumbnail

            dominantColor = category?.thumbnailDominantColor
        }
        if (dirtyFlags and 5L != 0L) {
            BindingAdapters.loadImage(categoryImage, uRL, dominantColor)
            TextViewBindingAdapter.setText(categoryName, category?.name)
        }
        if (dirtyFlags and 4L != 0L) {
            mboundView1.setOnClickListener(itemClickListener)
            // The arrow points left for "ar" and right otherwise. It is chosen only on a full
            // rebind, so a language change shows only after invalidateAll.
            BindingAdapters.setImageDrawable(arrow, AppCompatResources.getDrawable(arrow.context, if (SessionUtils.getLanguage(root.context) == "ar") R.drawable.ic_left_arrow_grey else R.drawable.ic_right_arrow_grey))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCategory(`object` as Category?, fieldId)
        }
        return false
    }

    /**
     * Returning true makes the base class schedule a rebind with bit 1 set. Other field ids are
     * ignored.
     */
    private fun onChangeCategory(Category: Category?, fieldId: Int): Boolean {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun setCategory(Category: Category?) {
        // Slot 0 links an observable category to onFieldChange, and each new category replaces the
        // earlier registration.
        updateRegistration(0, Category)
        this.mCategory = Category
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: FragmentContextHolder3?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
}
