/*
 * Carries the id of the wish list line made for the product, read from the itemId key; it stays an
 * empty string when the response has no such key.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The wish list line made for the product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddToWishListResponseModel : BaseModel() {

    @JsonProperty("itemId")
    var itemId: String = ""
}
