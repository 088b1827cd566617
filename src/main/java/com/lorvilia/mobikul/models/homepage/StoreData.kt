package com.lorvilia.mobikul.models.homepage

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A store group with its stores; isExpanded is the list's own state and not sent by the server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreData : BaseObservable() {

    @JsonProperty("id")
    var id: String? = ""

    @JsonProperty("code")
    var code: String? = ""

    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("stores")
    var stores: ArrayList<StoreData>? = ArrayList()

    var isExpanded: Boolean = false
}
