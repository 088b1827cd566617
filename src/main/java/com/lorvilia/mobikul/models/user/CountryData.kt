/*
 * Jackson reads one country for the address form: its code, its name, whether a state must be
 * given, and its regions as State items.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A country of the address form, with its regions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CountryData {

    @JsonProperty("country_id")
    var country_id: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("isStateRequired")
    var isStateRequired: Boolean = false

    /**
     * states stays an empty list, not null, when the key is missing.
     */
    @JsonProperty("states")
    var states: ArrayList<State> = ArrayList()
}
