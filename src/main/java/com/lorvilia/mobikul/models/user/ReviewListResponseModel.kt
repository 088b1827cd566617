/*
 * Jackson reads the customer's reviews as ReviewsListItem rows, together with totalCount as
 * reported by the response.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The customer's reviews.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewListResponseModel : BaseModel() {

    @JsonProperty("reviewList")
    var reviewList: ArrayList<ReviewsListItem> = ArrayList()

    /**
     * totalCount comes from the response; it is not counted from reviewList.
     */
    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
