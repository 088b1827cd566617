/*
 * Backs every action on a product tile and indexes productList by the tile's position. Opening a
 * product builds the details intent through the application, and onCardClick and addToCart both go
 * through openProduct. toggleWishList sends an add or a remove depending on inWishList and hands
 * the reply to a dedicated observer together with the position and the animation view. The
 * quantity buttons edit the tile's count text directly, and addToCart later reads that count back
 * by searching upward through the view tree. Replies show the server's message as a toast, and the
 * cart reply also updates the badge and the stored quote id.
 */
package app.ui.dialogs

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.SessionUtils
import app.network.ResponseObserver
import app.util.AlertUtils
import com.airbnb.lottie.LottieAnimationView
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.checkout.AddToCartResponseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The actions of a product tile in any product list: open the product, add it to or take it off
 * the wish list, change the quantity, add it to the cart or to the compare list. productList is the
 * whole list the tile belongs to, so replies can update the tile at their position.
 */
class ProductActionHandler(context: Context?, val productList: ArrayList<ProductTileData>) :
    ProductListPresenter(context!!) {

    /**
     * Set when an add is sent, while busy is set when a remove is sent. toggleWishList refuses to
     * start while either flag is true.
     */
    var isAddingToWishList = false
    var busy = false
    var removingFromCompare = false

    fun openProduct(id: String?, name: String?, thumbNail: String?, dominantColor: String?) {
        // The context's application must be MobikulApplication, which supplies the product-details
        // intent.
        val intent = (context.applicationContext as MobikulApplication).getProductDetailsIntent(context)
        intent.putExtra("productId", id)
        intent.putExtra("productName", name)
        intent.putExtra("productImage", thumbNail)
        intent.putExtra("productDominantColor", dominantColor)
        context.startActivity(intent)
    }

    fun onCardClick(position: Int) {
        // position must be inside productList, and the tile's id, name, thumbnail and colour are
        // what get passed on.
        productList[position].run { openProduct(id, name, thumbNail, dominantColor) }
    }

    fun openDetails(position: Int, view: View) {
        onCardClick(position)
    }

    /**
     * Guests are asked to log in first. A second tap while a request runs is ignored.
     */
    fun toggleWishList(view: View, position: Int?, productId: String?, inWishList: Boolean, wishListItemId: String?) {
        // Guests get a sign-in prompt and nothing is sent. Its sign-in button is wired to
        // StartActivityClickListener.
        if (!SessionUtils.isLoggedIn(context)) {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(R.string.login_first)
                .setPositiveButton(R.string.sign_in, StartActivityClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show()
            return
        }
        // A null position is ignored along with a request already in flight.
        if (isAddingToWishList || busy || position == null) return
        val api = ApiClient.getClient()!!.create(ApiDetails::class.java)
        if (inWishList) {
            // The view must be a LottieAnimationView. A remove resets the heart animation to its
            // start, while an add plays it.
            busy = true
            (view as LottieAnimationView).progress = 0f
            api.removeFromWishList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), wishListItemId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(WishListRemoveObserver(this, position, view, context, false))
        } else {
            isAddingToWishList = true
            (view as LottieAnimationView).playAnimation()
            api.addToWishList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), productId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(AddToWishListObserver(this, position, view, context, false))
        }
    }

    fun increaseQuantity(quantityView: TextView, view: View) {
        // Text that is not a number counts as 1, so "abc" becomes "2".
        quantityView.text = (quantity(quantityView) + 1).toString()
    }

    /**
     * The quantity never goes below one.
     */
    fun decreaseQuantity(quantityView: TextView, view: View) {
        // For example, "1" gives max(1, 0), which is 1; "5" gives 4.
        quantityView.text = maxOf(1, quantity(quantityView) - 1).toString()
    }

    private fun quantity(quantityView: TextView) = quantityView.text.toString().toIntOrNull() ?: 1

    /**
     * A product with required options is opened so they can be chosen; any other product goes to
     * the cart in the quantity shown on its tile.
     */
    fun addToCart(requiredOptions: Boolean, id: String?, name: String?, thumbNail: String?, dominantColor: String?, view: View? = null) {
        if (requiredOptions) {
            openProduct(id, name, thumbNail, dominantColor)
            return
        }
        var tile: View? = view
        // findViewById searches the view and its descendants, so the loop climbs from the tapped
        // view to the first ancestor that holds tvUnitCount, which is the tile. If there is no
        // view, or no ancestor holds it, the quantity falls back to 1.
        while (tile != null && tile.findViewById<TextView>(R.id.tvUnitCount) == null) tile = tile.parent as? View
        val qty = tile?.findViewById<TextView>(R.id.tvUnitCount)?.let { quantity(it) } ?: 1
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .addToCart(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), SessionUtils.getQuoteId(context), id, qty)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<AddToCartResponseModel>(context, true) {
                override fun onNext(value: AddToCartResponseModel) {
                    super.onNext(value)
                    if (value.success) {
                        (context as BaseActivity).updateCartCount(value.cartCount)
                        // A quote id of 0 is not stored, so the session keeps its existing quote.
                        if (value.quoteId != 0) SessionUtils.setQuoteId(context, value.quoteId)
                    }
                    // The message is shown for both success and refusal, and an empty one is
                    // skipped by showToast.
                    showToast(value.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showToast(context.getString(R.string.something_went_wrong))
                }
            })
    }

    fun openCompare(position: Int, view: View) {
        // Unlike the cart request, this one is observed with lockTouch false.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .addToCompare(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), productList[position].id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(context, false) {
                override fun onNext(value: BaseModel) {
                    super.onNext(value)
                    showToast(value.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showToast(context.getString(R.string.something_went_wrong))
                }
            })
    }

    private fun showToast(message: String) {
        // Empty messages show nothing, so a reply without text passes silently.
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, activity)?.show()
        }
    }
}
