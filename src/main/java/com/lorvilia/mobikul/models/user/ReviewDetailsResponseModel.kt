/*
 * Jackson maps one of the customer's reviews together with the product it is about: the product
 * id, name, image and color, the rating and review count, the review title, text and date, and its
 * individual ratings.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * One of the customer's reviews with the product it is about.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewDetailsResponseModel : BaseModel() {

    @JsonProperty("productId")
    var productId: String = ""

    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("image")
    var image: String? = ""

    @JsonProperty("dominantColor")
    var dominantColor: String? = ""

    /**
     * rating is a Float and stays 0 when the key is missing.
     */
    @JsonProperty("rating")
    var rating: Float = 0f

    @JsonProperty("totalProductReviews")
    var totalProductReviews: Int = 0

    @JsonProperty("reviewTitle")
    var reviewTitle: String? = ""

    @JsonProperty("reviewDetail")
    var reviewDetail: String? = ""

    @JsonProperty("reviewDate")
    var reviewDate: String? = ""

    /**
     * ratingData holds ProductRatingData entries and stays empty, not null, when the key is
     * missing.
     */
    @JsonProperty("ratingData")
    var ratingData: ArrayList<ProductRatingData> = ArrayList()
}
