/*
 * Jackson reads the address book into two fixed default entries and a list of the other addresses.
 * billingAddress and shippingAddress start as empty AddressData objects, so they are never null
 * when their keys are missing.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The customer's address book: the default billing and shipping addresses and the others.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressBookResponseModel : BaseModel() {

    @JsonProperty("billingAddress")
    var billingAddress: AddressData = AddressData()

    @JsonProperty("shippingAddress")
    var shippingAddress: AddressData = AddressData()

    @JsonProperty("additionalAddress")
    var additionalAddress: ArrayList<AddressData> = ArrayList()

    /**
     * addressCount is taken from the response as it is; nothing here counts the lists to get it.
     */
    @JsonProperty("addressCount")
    var addressCount: Int = 0
}
