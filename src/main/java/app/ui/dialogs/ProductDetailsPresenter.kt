package app.ui.dialogs

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.checkout.SessionUtils
import app.ui.ProductAttributeHost
import app.ui.ProductReviewFragment
import app.util.AlertUtils
import com.lorvilia.arcore.activities.ArActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The product page's actions (quantity, add to cart and buy now, wish list, review, AR view) and
 * the state their replies work on. The page is the fragment that shows the product.
 */
class ProductDetailsPresenter(@JvmField val mContext: ProductAttributeHost) {

    @JvmField
    val context: Context? = mContext.context

    /** The options and quantity of the last cart or wish-list request. */
    var productParamsJSON = JSONObject()

    /** True from a wish-list change until its reply; the replies call it updating or isLoading. */
    @JvmField
    var isWishListUpdating = false

    /** The page under the names the replies use for it. */
    val productFragment get() = mContext
    val host get() = mContext

    var updating: Boolean
        get() = isWishListUpdating
        set(value) { isWishListUpdating = value }
    var isLoading: Boolean
        get() = isWishListUpdating
        set(value) { isWishListUpdating = value }

    fun increaseQty() {
        val details = mContext.binding.productDetails ?: return
        details.qty = ((details.qty.toIntOrNull() ?: 1) + 1).toString()
        mContext.binding.setProductDetails(details)
    }

    fun decreaseQty() {
        val details = mContext.binding.productDetails ?: return
        details.qty = maxOf(1, (details.qty.toIntOrNull() ?: 1) - 1).toString()
        mContext.binding.setProductDetails(details)
    }

    /** buyNow asks for checkout right after the product is in the cart. */
    fun addToCart(buyNow: Boolean) {
        val context = context ?: return
        val details = mContext.binding.productDetails ?: return
        mContext.updateSelection()
        productParamsJSON.put("product", details.id).put("qty", details.qty)
        mContext.binding.setLoading(true)
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .addToCart(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context), details.id, details.qty.toIntOrNull() ?: 1, productParamsJSON.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(AddToCartSubscriber(context, true, this, buyNow))
    }

    fun addToWishList() {
        val context = context ?: return
        val details = mContext.binding.productDetails ?: return
        updating = true
        mContext.binding.wishlistAnimationView.setSpeed(1f)
        mContext.binding.wishlistAnimationView.playAnimation()
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .addToWishList(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), details.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(AddToWishListSubscriber(context, false, this))
    }

    /** Opens the write-a-review sheet for the shown product. */
    fun addReview() {
        val details = mContext.binding.productDetails ?: return
        ProductReviewFragment.newInstance(details).show(mContext.childFragmentManager, ProductReviewFragment::class.java.simpleName)
    }

    /** Called once the camera permission is granted. */
    fun openArView() {
        val details = mContext.binding.productDetails ?: return
        mContext.startActivity(Intent(context, ArActivity::class.java)
            .putExtra("productName", details.name)
            .putExtra("arModelUrl", details.arModelUrl))
    }

    fun showLoginMessage(message: String) {
        val activity = context as? BaseActivity ?: return
        activity.mToast?.cancel()
        AlertUtils.makeToast(activity, message, Toast.LENGTH_LONG, activity)?.show()
    }
}
