/*
 * One entry of the store's allowed currencies: the code with the label shown for it, both empty by
 * default.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Currency {

    @JsonProperty("code")
    var code: String = ""

    @JsonProperty("label")
    var label: String = ""
}
