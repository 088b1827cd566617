/*
 * Wraps the suggestion reply; suggestProductArray starts as an empty SuggestProductArray, so tags
 * and products read as empty lists when the key is absent.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The suggestions for the text typed so far.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SearchSuggestionResponse : BaseModel() {

    @JsonProperty("suggestProductArray")
    var suggestProductArray: SuggestProductArray = SuggestProductArray()
}
