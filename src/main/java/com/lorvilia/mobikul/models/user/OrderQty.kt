/*
 * Jackson reads the quantities of one order line. Only the ordered count is mapped, as text, and
 * any other quantity keys are ignored.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The quantities of an order line.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderQty {

    @JsonProperty("ordered")
    var ordered: String = ""
}
