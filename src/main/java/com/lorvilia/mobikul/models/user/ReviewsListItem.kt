/*
 * Jackson reads one row of the customer's review list: the review id, product id, product name,
 * thumbnail and its dominant color, and the rating the customer gave.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One of the customer's reviews as the review list shows it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewsListItem {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("productId")
    var productId: String = ""

    @JsonProperty("proName")
    var proName: String? = ""

    @JsonProperty("thumbNail")
    var thumbNail: String? = ""

    @JsonProperty("dominantColor")
    var dominantColor: String? = ""

    /**
     * customerRating is a Float, so fractional ratings are kept; it is 0 when the key is missing.
     */
    @JsonProperty("customerRating")
    var customerRating: Float = 0f
}
