package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A popular search term; textSize grows with how often it was searched.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TermList {

    @JsonProperty("term")
    var term: String = ""

    @JsonProperty("textSize")
    var textSize: Float = 0f
}
