/*
 * Describes one checkout method entry with a code, label, price and error text, read from JSON
 * with unknown keys ignored.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Method {
    @get:JsonProperty("code")
    @set:JsonProperty("code")
    var code: String = ""

    /**
     * The getter turns a null label into an empty string, so readers never get null.
     */
    @get:JsonProperty("label")
    @set:JsonProperty("label")
    var label: String? = ""
        get() {
            return field ?: ""
        }

    @get:JsonProperty("price")
    @set:JsonProperty("price")
    var price: String = ""

    @get:JsonProperty("error")
    @set:JsonProperty("error")
    var error: String = ""
}
