package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One row of a price summary: its title, the formatted value and the plain amount.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class PriceDetailsItem {

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("value")
    var value: String = ""

    @JsonProperty("unFormatValue")
    var unFormatValue: Int? = null
}
