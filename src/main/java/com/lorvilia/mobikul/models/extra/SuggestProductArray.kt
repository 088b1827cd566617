/*
 * Groups the two kinds of search suggestion, tags and products, which Jackson reads as lists that
 * stay empty when the reply lacks them.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SuggestProductArray {

    @JsonProperty("tags")
    var tags: ArrayList<SuggestionTagData> = ArrayList()

    @JsonProperty("products")
    var products: ArrayList<SuggestionProductData> = ArrayList()
}
