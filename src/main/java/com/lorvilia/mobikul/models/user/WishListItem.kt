/*
 * Holds one wish list line as Jackson reads it from the server reply, ignoring unknown keys;
 * hasSpecialPrice compares the numeric prices, while the formatted strings are only shown.
 */
package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A wish list line: id is the line's, productId the product's.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class WishListItem : BaseObservable() {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("productId")
    var productId: String = ""

    @JsonProperty("name")
    var name: String = ""

    /**
     * Defaults to "1" and stays a String, the form wishListToCart sends it in.
     */
    @JsonProperty("qty")
    var qty: String = "1"

    @JsonProperty("thumbNail")
    var thumbNail: String = ""

    @JsonProperty("dominantColor")
    var dominantColor: String = ""

    @JsonProperty("isAvailable")
    var isAvailable: Boolean = false

    @JsonProperty("availability")
    var availability: String = ""

    @JsonProperty("price")
    var price: Double = 0.0

    @JsonProperty("finalPrice")
    var finalPrice: Double = 0.0

    @JsonProperty("formattedPrice")
    var formattedPrice: String = ""

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String = ""

    /**
     * Price 20.0 with finalPrice 15.0 gives true; a missing finalPrice stays 0.0 and gives false,
     * as does an equal one.
     */
    fun hasSpecialPrice(): Boolean = finalPrice > 0 && finalPrice < price
}
