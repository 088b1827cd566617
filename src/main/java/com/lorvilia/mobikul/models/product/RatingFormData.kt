package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One rating asked for in the review form (such as "Quality"); ratingValue holds the stars given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class RatingFormData {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("name")
    var name: String = ""

    var ratingValue: Float = 0f

    /** The whole stars given, as the review request sends them. */
    val selectedRatingValue: Int
        get() = ratingValue.toInt()
}
