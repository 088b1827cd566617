package app.network

import android.app.Activity
import android.content.Context
import app.checkout.SessionUtils
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The calls whose session values (store, customer, currency, quote, screen width) are read here
 * from the device rather than by each caller.
 */
object ApiRequests {

    private fun api(): ApiDetails = ApiClient.getClient()!!.create(ApiDetails::class.java)

    /**
     * One page of a catalog; cacheControl is the ETag of the cached page, if any, and catalogType
     * says what catalogId names (a category, a search, a featured list ...).
     */
    fun getCatalogProducts(
        context: Context,
        cacheControl: String?,
        catalogType: String,
        catalogId: String,
        page: Int,
        filtersJSON: JSONArray,
        sortJSON: JSONArray
    ): Observable<CatalogProductsResponseModel> {
        return api().getCatalogProducts(
            cacheControl,
            SessionUtils.getStoreId(context),
            SessionUtils.getCustomerToken(context),
            SessionUtils.getCurrencyCode(context),
            context.resources.displayMetrics.widthPixels,
            catalogType,
            catalogId,
            page,
            filtersJSON,
            sortJSON
        )
    }

    /**
     * Places the order of the customer's quote. The card fields are empty where the payment
     * method takes no card here; the delivery fields are empty where the shipping method has no
     * delivery slot.
     */
    fun saveOrder(
        activity: Activity,
        paymentMethod: String,
        newAddressRequestData: JSONObject?,
        cardNumber: String?,
        cardExpMonth: String?,
        cardExpYear: String?,
        cardCvc: String?,
        cardType: String?,
        paymentToken: String?,
        comment: String?,
        deliveryDay: String?,
        deliveryHourFrom: String?,
        deliveryMinuteFrom: String?,
        deliveryHourTo: String?,
        deliveryMinuteTo: String?,
        deliveryTime: String?
    ): Observable<SaveOrderResponseModel> {
        return api().saveOrder(
            SessionUtils.getStoreId(activity),
            SessionUtils.getCustomerToken(activity),
            SessionUtils.getQuoteId(activity),
            SessionUtils.getCurrencyCode(activity),
            paymentMethod,
            newAddressRequestData,
            cardNumber, cardExpMonth, cardExpYear, cardCvc, cardType, paymentToken, comment,
            deliveryDay, deliveryHourFrom, deliveryMinuteFrom, deliveryHourTo, deliveryMinuteTo, deliveryTime
        )
    }
}
