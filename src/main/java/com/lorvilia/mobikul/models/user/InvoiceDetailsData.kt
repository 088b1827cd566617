package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An invoice as its sheet shows it: its number, the invoiced lines and the totals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class InvoiceDetailsData : BaseObservable() {

    @JsonProperty("incrementId")
    var incrementId: String = ""

    @JsonProperty("items")
    var items: ArrayList<OrderItem> = ArrayList()

    @JsonProperty("totals")
    var totals: ArrayList<TotalItem> = ArrayList()
}
