/*
 * Binds one DeliveryAddress to a row that shows a rounded letter icon taken from the postcode, the
 * region as title, and the country and city, and hides the subtitle when the region is missing or
 * empty. The bit 0x1 is set by setItem and the bit 0x2 by invalidateAll, and executeBindings
 * refreshes every view when either bit is set. The views come from a seven-slot array built by
 * mapBindings. Slots 0 to 2 and 6 go to the superclass and slots 3 to 5 are kept here, and
 * VIEW_IDS places the msg_container view in slot 6.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R as BindingR
import app.delivery.address.DeliveryAddress
import com.amulyakhare.textdrawable.TextDrawable
import com.cartpk.android1.R
import java.util.Locale

class OrderStatusBinding private constructor(e: DataBindingComponent?, view: View, bindings: Array<Any?>) : ImageTextBinding2(
    e, view, 0, bindings[1] as ImageView?, bindings[0] as LinearLayout?, bindings[2] as TextView?,
    bindings[6] as LinearLayout?
) {
    /**
     * Starts with all bits set (-1), but init calls invalidateAll, which replaces this with 0x2
     * before the constructor returns.
     */
    var mDirtyFlags: Long = -1

    val titleView: TextView
    val subtitleView: TextView
    val valueView: TextView

    /**
     * Each cast in the primary constructor and in init assumes that slot holds that view type, so
     * a changed layout fails with ClassCastException at construction.
     */
    constructor(e: DataBindingComponent?, view: View) : this(e, view, ViewDataBinding.mapBindings(e, view, 7, null, VIEW_IDS))

    init {
        iconView.setTag(null)
        rootLayout.setTag(null)
        titleView = bindings[3] as TextView
        titleView.setTag(null)
        subtitleView = bindings[4] as TextView
        subtitleView.setTag(null)
        valueView = bindings[5] as TextView
        valueView.setTag(null)
        cityView.setTag(null)
        // Storing the binding under the dataBinding tag lets the binding be found again from its
        // root view.
        view.setTag(BindingR.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1 as well, but executeBindings tests
            // 0x3, so either bit leads to the same full refresh.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: DeliveryAddress?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a setItem that runs during the bind
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: DeliveryAddress? = this.item
        var country: String? = null
        var city: String? = null
        var postCode: String? = null
        var region: String? = null
        var regionIsNull = false

        // With a null item all four strings stay null, so regionIsNull is true and the subtitle
        // ends up GONE.
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                country = item.country
                city = item.city
                postCode = item.postcode
                region = item.region
            }
            regionIsNull = region == null
            dirtyFlags = if (regionIsNull) dirtyFlags or 0x20L else dirtyFlags or 0x10L
        }
        var regionIsEmpty = false
        if (dirtyFlags and 0x10L != 0L && region != null) {
            regionIsEmpty = region.isEmpty()
        }
        // the subtitle is hidden while the region is missing or empty
        var subtitleVisibility = View.VISIBLE
        // Traced examples: region "North" gives VISIBLE, region "" gives GONE, and a null region
        // is forced to count as empty and also gives GONE.
        if (dirtyFlags and 0x3L != 0L) {
            if (regionIsNull) {
                regionIsEmpty = true
            }
            dirtyFlags = dirtyFlags or (if (regionIsEmpty) 0x8L else 0x4L)
            subtitleVisibility = if (regionIsEmpty) View.GONE else View.VISIBLE
        }
        if (dirtyFlags and 0x3L != 0L) {
            val drawableView = iconView
            val drawablericonViewContextGetColorRColorOrderStatusNewColor = ContextCompat.getColor(drawableView.context, R.color.orderStatusNewColor)
            // Takes the first letter of the postcode, or an empty string when there is none. For
            // example, "ab12" gives "a".
            val targetText = postCode?.take(1) ?: ""
            // The letter is uppercased both in the builder config and by uppercase(). An empty
            // postcode gives an icon with no text on the status colour.
            val simpleDrawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(-1)
                    .toUpperCase()
                    .endConfig()
                    .buildRoundRect(targetText.uppercase(Locale.getDefault()), drawablericonViewContextGetColorRColorOrderStatusNewColor, 60)

            drawableView.setImageDrawable(simpleDrawable)
            TextViewBindingAdapter.setText(titleView, region)

            subtitleView.visibility = subtitleVisibility

            TextViewBindingAdapter.setText(valueView, country)
            TextViewBindingAdapter.setText(cityView, city)
        }
    }

    /**
     * Maps the msg_container view id to binding slot 6 and is passed to mapBindings by the
     * secondary constructor.
     */
    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.msg_container, 6)
        }
    }
}
