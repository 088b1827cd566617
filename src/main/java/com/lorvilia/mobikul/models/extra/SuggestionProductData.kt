/*
 * Holds one product suggestion as Jackson reads it; every field has a default, so a partial reply
 * still gives a usable object.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product suggested while typing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SuggestionProductData {

    @JsonProperty("productId")
    var productId: String? = ""

    @JsonProperty("productName")
    var productName: String? = ""

    @JsonProperty("thumbNail")
    var thumbNail: String? = ""

    @JsonProperty("dominantColor")
    var dominantColor: String? = ""

    @JsonProperty("price")
    var price: String? = ""

    @JsonProperty("specialPrice")
    var specialPrice: String? = ""

    /**
     * Read from the reply as it stands rather than worked out here from price and specialPrice,
     * which arrive as text.
     */
    @JsonProperty("hasSpecialPrice")
    var hasSpecialPrice: Boolean = false
}
