package app.checkout

import android.content.Context
import android.content.SharedPreferences
import app.delivery.limits.CreditCardDetails
import com.cartpk.android1.R
import com.google.gson.Gson
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseCacheModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.user.WishListResponseModel

/** What the screens share while the app runs: the last home page, cart and wishlist, and refresh state. */
object AppStore {

    @JvmField
    var isRefreshing = false

    @JvmField
    var isSyncing = false

    @JvmField
    var cartDetails: CartDetailsResponseModel? = null

    @JvmField
    var wishList: WishListResponseModel? = null

    var homePageData = HomePageDataModel()

    /** The catalog pages loaded so far, kept while the catalog is browsed. */
    @JvmField
    val cachedProducts = ArrayList<CatalogProductsResponseCacheModel>()

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("AppStore", Context.MODE_PRIVATE)

    /** Keeps the card the customer asked to save, for the card form to fill in next time. */
    @JvmStatic
    fun saveState(context: Context, card: CreditCardDetails) =
        getPreferences(context).edit().putString(context.getString(R.string.app_name), Gson().toJson(card)).apply()

    /** The card the customer entered last, kept under the app's name (removed on logout). */
    @JvmStatic
    fun loadSavedState(context: Context): CreditCardDetails? =
        getPreferences(context).getString(context.getString(R.string.app_name), null)
            ?.let { Gson().fromJson(it, CreditCardDetails::class.java) }
}
