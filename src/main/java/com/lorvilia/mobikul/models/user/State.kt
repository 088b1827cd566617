/*
 * Jackson reads one region of a country: its numeric region_id, which is 0 when the key is
 * missing, and its name, which may be null.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A region of a country.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class State {

    @JsonProperty("region_id")
    var region_id: Int = 0

    @JsonProperty("name")
    var name: String? = ""
}
