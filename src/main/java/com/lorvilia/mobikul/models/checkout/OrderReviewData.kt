/*
 * Groups an order review's line items, price totals, grand total and currency code as parsed by
 * Jackson; a missing key leaves the default, an empty list, a new PriceDetailsItem or an empty
 * string.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.catalog.PriceDetailsItem

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderReviewData {
    @get:JsonProperty("items")
    @set:JsonProperty("items")
    var items: ArrayList<OrderReviewItemProduct> = ArrayList()

    @get:JsonProperty("totals")
    @set:JsonProperty("totals")
    var totals: ArrayList<PriceDetailsItem> = ArrayList()

    /**
     * Reads the lowercase JSON key grandtotal.
     */
    @get:JsonProperty("grandtotal")
    @set:JsonProperty("grandtotal")
    var grandTotal: PriceDetailsItem = PriceDetailsItem()

    @get:JsonProperty("currencyCode")
    @set:JsonProperty("currencyCode")
    var currencyCode: String = ""
}
