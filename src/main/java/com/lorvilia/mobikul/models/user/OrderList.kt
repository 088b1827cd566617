/*
 * Jackson reads one row of the order list, with the order id, date, status and total all kept as
 * the text the response sends; keys that are missing leave empty strings.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An order as the order list shows it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderList {

    @JsonProperty("orderId")
    var orderId: String = ""

    @JsonProperty("date")
    var date: String = ""

    @JsonProperty("status")
    var status: String = ""

    @JsonProperty("orderTotal")
    var orderTotal: String = ""
}
