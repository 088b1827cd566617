package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A shipment as its sheet shows it: its number, the shipped lines and its tracking (carrier,
 * tracking number, status).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class ShipmentDetailsData : BaseObservable() {

    @JsonProperty("incrementId")
    var incrementId: String = ""

    @JsonProperty("items")
    var items: ArrayList<OrderItem> = ArrayList()

    @JsonProperty("tracking")
    var tracking: ArrayList<TotalItem> = ArrayList()
}
