/*
 * Holds one payment option as bound from JSON by Jackson; unknown keys are skipped, and each field
 * defaults to an empty string when its key is absent.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class PaymentMethod {

    @JsonProperty("code")
    var code: String = ""

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("extraInformation")
    var extraInformation: String = ""

    @JsonProperty("imageUrl")
    var imageUrl: String = ""
}
