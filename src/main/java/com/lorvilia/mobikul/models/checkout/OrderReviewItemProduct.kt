/*
 * Holds one product row of the order review as Jackson reads it from the reply. Prices and
 * quantity stay as the server's text, and the only logic is the special-price test below.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OptionsItem

/**
 * A product line of the order review. originalPrice is set when a special price applies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderReviewItemProduct {

    @JsonProperty("productName")
    var productName: String? = ""

    @JsonProperty("thumbNail")
    var thumbNail: String? = ""

    @JsonProperty("dominantColor")
    var dominantColor: String? = ""

    @JsonProperty("qty")
    var qty: String? = ""

    @JsonProperty("price")
    var price: String? = ""

    @JsonProperty("originalPrice")
    var originalPrice: String? = ""

    @JsonProperty("subTotal")
    var subTotal: String? = ""

    @JsonProperty("itemOption")
    var itemOption: ArrayList<OptionsItem>? = ArrayList()

    /**
     * Compares the texts, not amounts: originalPrice "$20.00" with price "$15.00" gives true,
     * while a null or empty originalPrice, or one equal to price, gives false.
     */
    fun hasSpecialPrice(): Boolean = !originalPrice.isNullOrEmpty() && originalPrice != price
}
