package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * A page of the customer's wish list and its total size.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class WishListResponseModel : BaseModel() {

    @JsonProperty("totalCount")
    var totalCount: Int = 0

    @JsonProperty("wishList")
    var wishList: ArrayList<WishListItem> = ArrayList()
}
