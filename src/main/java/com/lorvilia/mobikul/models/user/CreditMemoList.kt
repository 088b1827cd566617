package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A credit memo (refund) of an order: its number, the refunded lines and the totals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoList {

    @JsonProperty("incrementId")
    var incrementId: String = ""

    @JsonProperty("items")
    var items: ArrayList<OrderItem> = ArrayList()

    @JsonProperty("totals")
    var totals: ArrayList<TotalItem> = ArrayList()
}
