/*
 * Binds one drawer row: the title comes from a NamedId model, the arrow points according to the
 * session language, and a click opens a sheet chosen by the model id. Setters OR a bit into
 * dirtyFlags and request a rebind: bit 1 is the view model, bit 2 the model and bit 4 a full
 * refresh. executeBindings takes those bits and updates only the views they cover. Clicks come
 * back through ClickListener into onClick, which reads the model and view model as they are at
 * that moment.
 */
package app.databinding2

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners.ClickListener
import app.checkout.BindingAdapters
import app.checkout.DeviceUtils
import app.model.address.NamedId
import app.ui.CurrencySheetFragment
import app.ui.StoreSheetFragment
import app.ui.WebsiteBottomSheet
import app.ui.dialogs.FragmentContextHolder2
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity

class DrawerItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
        CategoryItemBinding(bindingComponent, view, 0), ClickListener.ClickHandler {
    /**
     * Starts with every bit set, and init's invalidateAll then narrows it to the full-refresh bit
     * 4.
     */
    var dirtyFlags = -1L
    val rootLayout: LinearLayoutCompat
    val clickableLayout: LinearLayoutCompat
    val titleText: AppCompatTextView
    val arrowImage: AppCompatImageView
    val clickListener: View.OnClickListener

    /**
     * Maps the four views of the layout into bindings, which the private constructor reads by
     * index 0 to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

    init {
        rootLayout = bindings[0] as LinearLayoutCompat
        rootLayout.tag = null
        clickableLayout = bindings[1] as LinearLayoutCompat
        clickableLayout.tag = null
        titleText = bindings[2] as AppCompatTextView
        titleText.tag = null
        arrowImage = bindings[3] as AppCompatImageView
        arrowImage.tag = null
        // Registers this object as the root view's binding so the data binding library can find it
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Does nothing unless both the view model and the model are set. Ids 101, 102 and 103 each
     * open their own bottom sheet on the host activity's fragment manager, and any other id only
     * closes the drawer. The activity lookup throws if the fragment is detached, and closing the
     * drawer needs the context to be a HomeActivity.
     */
    override fun onClick(type: Int, view: View?) {
        val holder = viewModel
        val category = model
        if (holder != null && category != null) {
            when (category.id) {
                101 -> {
                    val address = WebsiteBottomSheet()
                    val activity = holder.mFragmentContext.activity!!
                    address.show(activity.supportFragmentManager, WebsiteBottomSheet::class.java.simpleName)
                }
                102 -> {
                    val address = StoreSheetFragment()
                    val activity = holder.mFragmentContext.activity!!
                    address.show(activity.supportFragmentManager, StoreSheetFragment::class.java.simpleName)
                }
                103 -> {
                    val address = CurrencySheetFragment()
                    val activity = holder.mFragmentContext.activity!!
                    address.show(activity.supportFragmentManager, CurrencySheetFragment::class.java.simpleName)
                }
            }

            (holder.mFragmentContext.context as HomeActivity)
                    .contentViewBinding
                    .drawer
                    .closeDrawers()
        }
    }

    public override fun executeBindings() {
        // Reading and zeroing the flags in one locked step means that a change made during this
        // pass starts a later pass instead of being lost.
        var dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        var modelName: String? = null
        val category = model
        val languageDirty = dirty and 4L
        if (languageDirty != 0L && languageDirty != 0L) {
            dirty = dirty or if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") 16L else 8L
        }
        // Mask 6 covers the model bit and the full-refresh bit, so either one resets the title.
        // For example, after setModel alone dirty is 2: the title updates, but the arrow and the
        // click listener are left unchanged.
        val modelDirty = 6L and dirty
        if (modelDirty != 0L && category != null) {
            modelName = category.name
        }
        // Only a full refresh reattaches the click listener and picks the arrow drawable, because
        // neither depends on the model.
        if ((dirty and 4L) != 0L) {
            clickableLayout.setOnClickListener(clickListener)
            val imageView = arrowImage
            val context: Context
            val drawableRes: Int
            // the arrow points the other way for right-to-left Arabic
            if (DeviceUtils.SessionUtils.getLanguage(root.context) == "ar") {
                context = arrowImage.context
                drawableRes = R.drawable.ic_left_arrow_grey
            } else {
                context = arrowImage.context
                drawableRes = R.drawable.ic_right_arrow_grey
            }
            BindingAdapters.setImageDrawable(imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes))
        }
        if (modelDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, modelName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setModel(model: NamedId?) {
        this.mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * The view model is only read at click time, so its bit 1 matches no mask in executeBindings
     * and updates no view.
     */
    override fun setViewModel(viewModel: FragmentContextHolder2?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }
}
