/*
 * Binds a SuggestionProductData to a search-suggestion row that shows a thumbnail, a name, a
 * special price and a regular price. When the product has a special price, the special price is
 * shown and the regular price is greyed and struck through. The bit 0x1 is set by
 * setSuggestionViewModel, 0x2 by setSuggestionProduct and 0x4 by invalidateAll. Product views
 * refresh on 0x2 or 0x4, and the click listener is attached only on 0x4. A click puts the product
 * data in a Bundle and then either adds a ProductAttributeHost fragment inside HomeActivity or
 * starts ProductDetailsActivity.
 */
package app.databinding2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R as BindingR
import app.checkout.BindingAdapters
import app.listeners.ClickListener
import app.ui.ProductAttributeHost
import app.ui.dialogs.SearchContextHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.extra.SuggestionProductData

class SuggestionProductBinding(e: DataBindingComponent?, view: View) : SuggestionBinding(e, view, 0),
        ClickListener.ClickHandler {
    var mDirtyFlags: Long = -1

    val rootLayout: LinearLayoutCompat
    val thumbnailView: AppCompatImageView
    val nameView: AppCompatTextView
    val specialPriceView: AppCompatTextView
    val priceView: AppCompatTextView
    // listeners
    val clickListener: View.OnClickListener

    init {
        // Five slots are cast in order to the view types below, so a layout that does not match
        // throws at construction.
        val bindings: Array<Any?> = ViewDataBinding.mapBindings(e, view, 5, null, null)
        rootLayout = bindings[0] as LinearLayoutCompat
        rootLayout.tag = null
        thumbnailView = bindings[1] as AppCompatImageView
        thumbnailView.tag = null
        nameView = bindings[2] as AppCompatTextView
        nameView.tag = null
        specialPriceView = bindings[3] as AppCompatTextView
        specialPriceView.tag = null
        priceView = bindings[4] as AppCompatTextView
        priceView.tag = null
        view.setTag(BindingR.id.dataBinding, this)
        // The single listener uses id 1. onClick ignores the id because there is nothing else to
        // tell apart.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setSuggestionViewModel(suggestionViewModel: SearchContextHolder?) {
        this.suggestionViewModel = suggestionViewModel
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the view model is read only when a
            // click happens.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setSuggestionProduct(suggestionProduct: SuggestionProductData?) {
        this.suggestionProduct = suggestionProduct
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var suggestionProductDominantColor: String? = null
        var suggestionProductName: String? = null
        var suggestionProductThumbNail: String? = null
        var suggestionProductPrice: String? = null
        var suggestionProductSpecialPrice: String? = null
        var suggestionGoneSuggestionDataHasSpecialPriceViewPricestrikeThrough: Drawable? = null
        var viewPricetextColor = 0
        // The flags are copied and cleared under the lock. A setter called during the bind sets a
        // new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var suggestionDatagoneSuggestionDataHasSpecialPrice = View.VISIBLE
        val suggestionData = suggestionProduct
        // The mask 0x6 covers the product bit and the full-rebind bit, so setting only the view
        // model leaves the row's views untouched.
        if (dirtyFlags and 0x6L != 0L) {
            var suggestionProductHasSpecialPrice = false
            if (suggestionData != null) {
                suggestionProductDominantColor = suggestionData.dominantColor
                suggestionProductName = suggestionData.productName
                suggestionProductHasSpecialPrice = suggestionData.hasSpecialPrice
                suggestionProductThumbNail = suggestionData.thumbNail
                suggestionProductPrice = suggestionData.price
                suggestionProductSpecialPrice = suggestionData.specialPrice
            }
            dirtyFlags = if (suggestionProductHasSpecialPrice) {
                dirtyFlags or 0x10L or 0x40L or 0x100L
            } else {
                dirtyFlags or 0x8L or 0x20L or 0x80L
            }
            // A null product counts as having no special price. The special price is then GONE,
            // the price uses product_price_color and no strikethrough background is set.
            if (!suggestionProductHasSpecialPrice) {
                suggestionDatagoneSuggestionDataHasSpecialPrice = View.GONE
            }
            // a special price greys the regular price and strikes it through
            viewPricetextColor = ViewDataBinding.getColorFromResource(priceView,
                    if (suggestionProductHasSpecialPrice) R.color.grey_400 else R.color.product_price_color)
            // With a special price the price view gets the bg_strikethrough drawable as its
            // background, and otherwise null.
            suggestionGoneSuggestionDataHasSpecialPriceViewPricestrikeThrough = if (suggestionProductHasSpecialPrice) {
                AppCompatResources.getDrawable(priceView.context, R.drawable.bg_strikethrough)
            } else {
                null
            }
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Bound only on a full rebind, because the listener object never changes.
            rootLayout.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x6L != 0L) {
            BindingAdapters.loadImage(thumbnailView, suggestionProductThumbNail, suggestionProductDominantColor)
            BindingAdapters.bindText(nameView, suggestionProductName)
            TextViewBindingAdapter.setText(specialPriceView, suggestionProductSpecialPrice)
            specialPriceView.visibility = suggestionDatagoneSuggestionDataHasSpecialPrice
            // Setting null removes a strikethrough left by an earlier bind of this binding when
            // the new product has no special price.
            priceView.background = suggestionGoneSuggestionDataHasSpecialPriceViewPricestrikeThrough
            TextViewBindingAdapter.setText(priceView, suggestionProductPrice)
            // The colour is resolved from resources during the same pass, so text colour and
            // background always change together.
            priceView.setTextColor(viewPricetextColor)
        }
    }

    override fun onClick(sourceView: Int, view: View) {
        // opens the product page of the clicked suggestion
        val suggestionViewModel: SearchContextHolder? = this.suggestionViewModel
        val suggestionData = suggestionProduct
        // Both the view model and the product must be set. Otherwise the click is ignored.
        if (suggestionViewModel != null && suggestionData != null) {
            val productId = suggestionData.productId
            val productName = suggestionData.productName
            val dominantColor = suggestionData.dominantColor
            val bundle = Bundle()
            // The keys productId, productName and productDominantColor are what the receiving
            // fragment or activity reads from this bundle.
            bundle.putString("productId", productId)
            // The two-argument Html.fromHtml exists from API 24 on, and flag 0 is the legacy mode.
            // toString drops the markup, so "A &amp; B" becomes "A & B".
            if (Build.VERSION.SDK_INT >= 24) {
                bundle.putString("productName", Html.fromHtml(productName, 0).toString())
            } else {
                bundle.putString("productName", Html.fromHtml(productName).toString())
            }
            bundle.putString("productDominantColor", dominantColor)
            // Outside the home screen (the search over a CatalogActivity) the product page opens
            // as a screen of its own.
            val activity = suggestionViewModel.context as? HomeActivity ?: return suggestionViewModel.context.startActivity(
                Intent(suggestionViewModel.context, ProductDetailsActivity::class.java).putExtras(bundle))
            // Only a HomeActivity context reaches this line, because the elvis branch returns from
            // onClick after startActivity. The search view is therefore hidden only on the home
            // screen.
            activity.addFragmentWithArgs(ProductAttributeHost(), bundle, true)
            suggestionViewModel.searchView.hideSearchView()
        }
    }
}
