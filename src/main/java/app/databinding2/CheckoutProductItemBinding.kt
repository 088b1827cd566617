/*
 * Fills one checkout review row from an OrderReviewItemProduct: image, name, price, original
 * price, quantity, subtotal and an options button. The original price shows only when the item has
 * a special price, and the options button only when the item has at least one option. Setters mark
 * bits in dirtyFlags and request a rebind, and executeBindings clears the bits under the lock and
 * applies them. Tapping the options button opens a ProductOptionsSheet listing the item's options,
 * shown through a CheckoutActivity.
 */
package app.databinding2

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners.ClickListener
import app.ui.ProductOptionsSheet
import app.ui.dialogs.ContextHolder
import com.cartpk.android1.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.OrderReviewItemProduct
import com.lorvilia.mobikul.models.user.OptionsItem

class CheckoutProductItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : OrderReviewItemBinding(
    bindingComponent, root, 0, os[0] as LinearLayoutCompat, os[8] as ShimmerFrameLayout
), ClickListener.ClickHandler {
    /**
     * Bit 1 is the view model, bit 2 the order item and bit 4 a full rebind. Init replaces the
     * starting -1 with 4.
     */
    var dirtyFlags: Long = -1
    val productImage: AppCompatImageView
    val optionsButton: AppCompatImageView
    val productName: AppCompatTextView
    /**
     * This text view receives the item's price.
     */
    val binding: AppCompatTextView
    val originalPrice: AppCompatTextView
    val quantity: AppCompatTextView
    val subTotalText: AppCompatTextView
    val optionsClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS)
    )

    init {
        this.itemContainer.setTag(null)
        this.productImage = os[1] as AppCompatImageView
        this.productImage.setTag(null)
        this.optionsButton = os[2] as AppCompatImageView
        this.optionsButton.setTag(null)
        this.productName = os[3] as AppCompatTextView
        this.productName.setTag(null)
        this.binding = os[4] as AppCompatTextView
        this.binding.setTag(null)
        this.originalPrice = os[5] as AppCompatTextView
        this.originalPrice.setTag(null)
        this.quantity = os[6] as AppCompatTextView
        this.quantity.setTag(null)
        this.subTotalText = os[7] as AppCompatTextView
        this.subTotalText.setTag(null)
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this)
        optionsClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * The view model and item are read at click time, and if either is unset the tap does nothing.
     * The holder's context is cast to CheckoutActivity, so the row must live in that activity.
     */
    override fun onClick(sourceId: Int, callbackArg: View) {
        val holder = viewModel
        val orderReviewItem = orderItem

        if (holder != null && orderReviewItem != null) {
            // The options list is passed on as is under "productOptions", where the sheet reads it
            // from its arguments.
            val itemOptions = orderReviewItem.itemOption

            val dialog = ProductOptionsSheet()

            val arguments = Bundle()
            arguments.putParcelableArrayList("productOptions", itemOptions)
            dialog.arguments = arguments

            dialog.show((holder.context as CheckoutActivity).supportFragmentManager, dialog.tag)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val orderReviewItem = orderItem
        var productOptions: ArrayList<OptionsItem>? = null
        var QTY: String? = null
        var dominantColor: String? = null
        var productName: String? = null
        var originalPrice: String? = null
        var subTotal: String? = null
        var price: String? = null
        var hasSpecialPrice = false
        var originalPriceVisibility = 0
        var optionsVisibility = 0
        var thumbNail: String? = null
        var optionsSize = 0
        // Mask 6 covers bits 2 and 4, so a new order item or a full rebind refreshes every value.
        // Setting only the view model (bit 1) changes no view.
        if (dirtyFlags and 6L != 0L) {
            // With no item, every value keeps its default. Texts become null, and with
            // hasSpecialPrice false and optionsSize 0, both the original price and the options
            // button become GONE.
            if (orderReviewItem != null) {
                thumbNail = orderReviewItem.thumbNail
                price = orderReviewItem.price
                subTotal = orderReviewItem.subTotal
                originalPrice = orderReviewItem.originalPrice
                productName = orderReviewItem.productName
                dominantColor = orderReviewItem.dominantColor
                QTY = orderReviewItem.qty
                productOptions = orderReviewItem.itemOption
                hasSpecialPrice = orderReviewItem.hasSpecialPrice()
            }
            if (dirtyFlags and 6L != 0L) {
                if (hasSpecialPrice) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }
            }
            // Example: two options give size 2, so the button is VISIBLE. A null or empty list
            // gives 0, so the button is GONE.
            optionsSize = productOptions?.size ?: 0

            originalPriceVisibility = if (hasSpecialPrice) View.VISIBLE else View.GONE
            if (optionsSize > 0) {
                dirtyFlags = dirtyFlags or 64L
            } else {
                dirtyFlags = dirtyFlags or 32L
            }
            optionsVisibility = if (optionsSize > 0) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 6L != 0L) {
            BindingAdapters.loadImage(productImage, thumbNail, dominantColor)
            optionsButton.visibility = optionsVisibility
            TextViewBindingAdapter.setText(this.productName, productName)
            TextViewBindingAdapter.setText(binding, price)
            TextViewBindingAdapter.setText(this.originalPrice, originalPrice)
            this.originalPrice.visibility = originalPriceVisibility
            TextViewBindingAdapter.setText(quantity, QTY)
            TextViewBindingAdapter.setText(subTotalText, subTotal)
        }
        // The listener never changes, so it is attached only on a full rebind.
        if (dirtyFlags and 4L != 0L) {
            optionsButton.setOnClickListener(optionsClickListener)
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

    /**
     * No observable is registered for the order item. Changes made inside it appear only after
     * setOrderItem or invalidateAll is called again.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setOrderItem(OrderItem: OrderReviewItemProduct?) {
        this.orderItem = OrderItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ContextHolder?) {
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    companion object {
        /**
         * The view with id product_image takes slot 8, which the parent receives as its
         * ShimmerFrameLayout. That view must therefore be a ShimmerFrameLayout, or the cast fails.
         */
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.product_image, 8)
        }
    }
}
