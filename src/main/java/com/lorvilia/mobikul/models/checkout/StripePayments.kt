/*
 * Binds the JSON key config1 to the config property, which stays null, and is omitted when
 * serialized, if the key is absent.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class StripePayments {

    @JsonProperty("config1")
    var config: Config? = null
}
