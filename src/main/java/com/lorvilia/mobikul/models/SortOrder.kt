package com.lorvilia.mobikul.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Where a home page section goes: layout_id names the carousel, position its place; an entry with
 * several positions lists them in positionArray.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SortOrder {

    @JsonProperty("position")
    var position: String? = null

    @JsonProperty("positionArray")
    var positionArray: ArrayList<String>? = null

    @JsonProperty("layout_id")
    var layout_id: String? = null

    @JsonProperty("type")
    var type: String? = null
}
