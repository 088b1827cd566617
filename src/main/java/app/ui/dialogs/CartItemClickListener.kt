/*
 * Every action works through the CartCheckoutFragment given at construction. Opening a product
 * adds a ProductAttributeHost to the HomeActivity. Removing an item shows the loader, posts the
 * removal and reloads the cart. Changing the quantity opens a popup whose view model,
 * CartQtyUpdater, receives the popup, the row position and the fragment.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.checkout.SessionUtils
import app.databinding2.SortBinding
import app.network.ResponseObserver
import app.ui.CartCheckoutFragment
import app.ui.ProductAttributeHost
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The actions of a cart row: open its product, remove it, change its quantity. */
class CartItemClickListener(private val fragment: CartCheckoutFragment) {

    /** A grouped product's item opens the grouped product. */
    fun openProduct(productId: String, name: String, dominantColor: String, groupedProductId: String) {
        val params = Bundle()
        // An empty groupedProductId falls back to the item's own productId; a non-empty one opens
        // the grouped product instead.
        params.putString("productId", groupedProductId.ifEmpty { productId })
        params.putString("productName", name)
        params.putString("productDominantColor", dominantColor)
        (fragment.activity as HomeActivity).addFragmentWithArgs(ProductAttributeHost(), params, true)
    }

    fun removeItem(itemId: String) {
        // A fragment without a context sends nothing and leaves the loader untouched.
        val context = fragment.context ?: return
        // The loader is hidden only in onError; after a reply, loadCartDetails takes over.
        fragment.contentViewBinding.setLoading(true)
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .removeCartItem(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context), itemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(context, true) {
                override fun onNext(response: BaseModel) {
                    super.onNext(response)
                    // The cart is reloaded whether or not the server reports success.
                    fragment.loadCartDetails()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment.contentViewBinding.setLoading(false)
                    fragment.handleError(e)
                }
            })
    }

    /** Opens the quantity popup (1 to 5, or more) under the row's quantity. */
    fun changeQty(view: View, position: Int) {
        val binding: SortBinding = DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.qty_popup_menu, null, false)
        // The popup is sized to its content, and the last argument makes it focusable.
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        binding.setSortViewModel(CartQtyUpdater(popup, view.context, position, fragment))
        // Binding runs at once so the popup has its contents before it is measured and shown.
        binding.executePendingBindings()
        // The popup is anchored below the quantity view with no offset, aligned to its start edge.
        popup.showAsDropDown(view, 0, 0, Gravity.START)
    }
}
