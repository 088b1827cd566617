/*
 * Wraps the shipping-methods response: a cart total string plus a list of ShippingMethod groups.
 * Each field defaults to empty when its key is absent, and unknown keys are ignored.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ShippingMethodsModel: BaseModel() {

    @JsonProperty("cartTotal")
    var cartTotal: String = ""

    @JsonProperty("shippingMethods")
    var shippingMethods: ArrayList<ShippingMethod> = arrayListOf()
}
