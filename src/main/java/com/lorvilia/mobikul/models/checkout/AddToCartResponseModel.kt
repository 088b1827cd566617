/*
 * Holds the add-to-cart reply as read by Jackson, which skips unknown keys and leaves out null
 * fields when writing.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddToCartResponseModel : BaseModel() {
    @get:JsonProperty("isVirtual")
    @set:JsonProperty("isVirtual")
    var isVirtual: Boolean = false

    /**
     * Stays 0 when the reply has no quoteId key.
     */
    @get:JsonProperty("quoteId")
    @set:JsonProperty("quoteId")
    var quoteId: Int = 0
}
