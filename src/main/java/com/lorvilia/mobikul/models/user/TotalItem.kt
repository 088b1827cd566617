package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One total of an order, such as the subtotal or the shipping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TotalItem {

    @JsonProperty("label")
    var label: String = ""

    @JsonProperty("formattedValue")
    var formattedValue: String = ""
}
