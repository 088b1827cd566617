/*
 * Jackson reads one rating of a review: its code and its value as a Float, which stays 0 when the
 * key is missing.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One rating of a review, such as Quality 4.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductRatingData {

    @JsonProperty("ratingCode")
    var ratingCode: String = ""

    @JsonProperty("ratingValue")
    var ratingValue: Float = 0f
}
