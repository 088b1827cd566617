package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import org.json.JSONArray

/**
 * The cart reply. itemIds and qtys list the lines' ids and current quantities in the same order,
 * as the quantity update sends them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartDetailsResponseModel : BaseModel() {

    @JsonProperty("items")
    var items: ArrayList<CartItem> = ArrayList()

    @JsonProperty("cartTotal")
    var cartTotal: String = ""

    @JsonProperty("couponCode")
    var couponCode: String = ""

    @JsonProperty("error")
    var error: String = ""

    @JsonProperty("isCheckoutAllowed")
    var isCheckoutAllowed: Boolean = false

    @JsonProperty("crossSellList")
    var crossSellList: ArrayList<ProductTileData> = ArrayList()

    /** The price summary rows: subtotal, discount, shipping once chosen, grand total. */
    @JsonProperty("totals")
    var totals: ArrayList<PriceDetailsItem> = ArrayList()

    /** Set while the cart's lines are shown. */
    var containsDownloadableProducts: Boolean = false

    @get:JsonIgnore
    val itemIds: JSONArray
        get() = JSONArray(items.map { it.id })

    @get:JsonIgnore
    val qtys: JSONArray
        get() = JSONArray(items.map { it.qty })
}
