/*
 * Binds a header view (close button, image, title and subtitle texts) to the selected, title,
 * subtitle and item values, and handles the close button's click. Each setter stores its value,
 * ORs a dirty bit, notifies listeners and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose mask overlaps them. The click handler runs
 * only after setItem has supplied a non-null item, and it acts on the fragments of the hosting
 * BaseActivity.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

import app.listeners.ClickListener
import app.ui.CartActivity
import app.ui.AddressBookFragment
import app.checkout.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.dialogs.PlaceholderHolder

class AnimatedHeaderBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : TitleButtonBinding(bindingComponent, root, 0, bindings[5] as AppCompatImageView, bindings[4] as AppCompatButton), ClickListener.ClickHandler {

    /**
     * mapBindings fills six slots: slots 0 to 4 come from the layout's tagged views and slot 5
     * from sViewsWithIds (animation_view). The private constructor then casts slots 5 and 4 for
     * the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    val mboundView0 : LinearLayoutCompat
    val mboundView1 : AppCompatImageView
    val mboundView2 : AppCompatTextView
    val mboundView3 : AppCompatTextView
    val mCallback11: View.OnClickListener

    /**
     * Dirty bits: 1 is item, 4 is selected, 8 is title, 16 is subtitle and 32 is a full rebind. 64
     * and 128 record which branch selected took. The field starts at -1 (every bit set) until
     * init's invalidateAll replaces it with 32.
     */
    var mDirtyFlags = -1L
    companion object {

        @JvmField
        val sViewsWithIds : SparseIntArray
        init {
            val views = SparseIntArray()
            views.put(R.id.animation_view, 5)
            sViewsWithIds = views
        }
    }
    init {

        closeButton.setTag(null)

        mboundView0 = bindings[0] as LinearLayoutCompat
        mboundView0.setTag(null)

        mboundView1 = bindings[1] as AppCompatImageView
        mboundView1.setTag(null)

        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.setTag(null)

        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.setTag(null)

        // Registers this binding on the root under the data-binding tag, so the binding can be
        // looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Clicks go through ClickListener with source id 1 and arrive at onClick below.
        mCallback11 = ClickListener(this, 1)
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing the flags under the lock means a setter that runs while views are
        // being updated sets fresh bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val selected = this.mSelected
        val title = this.mTitle
        val subtitle = this.mSubtitle
        val drawableFromImageViewSetSrcCompatDrawableAndroid_databinding_BooleanGetHasCrossServices = if ((dirtyFlags and 0x22L) != 0L) {

            ViewDataBinding.safeUnbox(null as Int?)
        } else {
            0
        }

        // If selected is true the close button is GONE. If it is false or null, it is VISIBLE,
        // because safeUnbox turns null into false.
        val ifFalseViewVISIBILITYViewVISIBLE = if ((dirtyFlags and 0x24L) != 0L) {
            val booleanBoolean = ViewDataBinding.safeUnbox(selected)
            if ((dirtyFlags and 0x24L) != 0L) {

                dirtyFlags = dirtyFlags or (if (booleanBoolean) 128L else 64L)
            }
            (if (booleanBoolean) View.GONE else View.VISIBLE)
        } else {
            0
        }
        // Only bit 32 attaches the listener, because mCallback11 never changes after init.
        if ((dirtyFlags and 0x20L) != 0L) {

            closeButton.setOnClickListener(mCallback11)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            closeButton.visibility = ifFalseViewVISIBILITYViewVISIBLE
        }
        if ((dirtyFlags and 0x22L) != 0L) {

            BindingAdapters.setImageResource(mboundView1, drawableFromImageViewSetSrcCompatDrawableAndroid_databinding_BooleanGetHasCrossServices)
        }
        // Example: setTitle then setSubtitle give flags 24. Then 24 and 0x28 is 8, so the title is
        // set; 24 and 0x30 is 16, so the subtitle is set; 24 and 0x24 is 0, so the close button is
        // left alone.
        if ((dirtyFlags and 0x28L) != 0L) {

            TextViewBindingAdapter.setText(mboundView2, title)
        }
        if ((dirtyFlags and 0x30L) != 0L) {

            TextViewBindingAdapter.setText(mboundView3, subtitle)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 32 alone overlaps every mask tested in executeBindings,
            // so every view is refreshed anyway.
            mDirtyFlags = 32L
        }
        requestRebind()
    }
    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }
    override fun setSelected(selected: Boolean?) {
        this.mSelected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }
    // Dismisses the shown dialog fragment, otherwise finishes the activity unless the address fragment is shown
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        val item = mItem
        // The callbackArg_0!! below throws if the click passes a null view.
        if (item != null) {

            if (callbackArg_0!!.context is BaseActivity) {
                // Both fragments are looked up by a tag equal to their class's simple name, so
                // they are found only when they were added under that tag.
                val cartActivity = (callbackArg_0.context as BaseActivity).supportFragmentManager.findFragmentByTag(CartActivity::class.java.simpleName)
                val addressFragment = (callbackArg_0.context as BaseActivity).supportFragmentManager.findFragmentByTag(AddressBookFragment::class.java.simpleName)
                if (cartActivity is CartActivity) {
                    cartActivity.dismiss()
                } else if (addressFragment !is AddressBookFragment)
                    (callbackArg_0.context as BaseActivity).finish()
            }
        }

    }
    override fun setItem(item: PlaceholderHolder?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    override fun setSubtitle(subtitle: String?) {
        this.mSubtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

}
