/*
 * Jackson reads one product line of an order, the type used by OrderData, invoices, shipments and
 * credit memos: the product id, name, image and color, price, quantities and subtotal.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product line of an order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderItem {

    @JsonProperty("productId")
    var productId: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("imageUrl")
    var imageUrl: String = ""

    @JsonProperty("dominantColor")
    var dominantColor: String = ""

    /**
     * price and subtotal are text, so they are shown as sent and not used for any math here.
     */
    @JsonProperty("price")
    var price: String = ""

    @JsonProperty("qty")
    var qty: OrderQty = OrderQty()

    @JsonProperty("subtotal")
    var subtotal: String = ""
}
