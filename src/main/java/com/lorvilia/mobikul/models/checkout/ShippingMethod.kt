/*
 * Groups shipping options under one title. Jackson fills both fields, and a missing method key
 * leaves an empty list rather than null.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ShippingMethod {

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("method")
    var method: ArrayList<Method> = arrayListOf()
}
