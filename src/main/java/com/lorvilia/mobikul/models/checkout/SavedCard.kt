/*
 * Describes one stored card as read from JSON. Every field is nullable, so absent keys stay null
 * and are left out when the object is serialized.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SavedCard {

    @JsonProperty("brand")
    var brand: String? = null

    @JsonProperty("country")
    var country: String? = null

    /**
     * The JSON key exp_mnth binds here.
     */
    @JsonProperty("exp_mnth")
    var expMnth: Int? = null

    @JsonProperty("exp_year")
    var expYear: Int? = null

    @JsonProperty("fingerprint")
    var fingerprint: String? = null

    @JsonProperty("funding")
    var funding: String? = null

    /**
     * Typed Any?, so Jackson accepts whatever JSON value arrives here, such as a map, list, string
     * or number.
     */
    @JsonProperty("generated_from")
    var generatedFrom: Any? = null

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("last4")
    var last4: String? = null

    @JsonProperty("wallet")
    var wallet: Any? = null

}
