package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import org.json.JSONObject

/**
 * The addresses checkout offers: the customer's saved ones, the one selected, and a new address
 * typed in at checkout (newAddressData, its JSON text) when hasNewAddress is set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CheckoutAddressInfoResponseModel : BaseModel() {

    @JsonProperty("addressData")
    var addressData: ArrayList<BillingShippingAddress> = ArrayList()

    @JsonProperty("selectedAddressData")
    var selectedAddressData: BillingShippingAddress? = null

    @JsonProperty("hasNewAddress")
    var hasNewAddress: Boolean = false

    @JsonProperty("newAddressData")
    var newAddressData: String = ""

    @JsonProperty("selectedShippingMethod")
    var selectedShippingMethod: String? = null

    var sameAsShipping: Boolean = true
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(37)
        }

    /** A guest's address typed in on the address form (its JSON text) becomes the selected one, id "new". */
    fun useNewAddress(addressData: String) {
        val typed = JSONObject(addressData)
        hasNewAddress = true
        newAddressData = addressData
        selectedAddressData = BillingShippingAddress().apply {
            id = "new"
            value = listOf(typed.optString("firstname") + " " + typed.optString("lastname"), typed.optJSONArray("street")?.optString(0) ?: typed.optString("street"),
                typed.optString("city"), typed.optString("telephone")).filter { it.isNotBlank() }.joinToString(", ")
        }
    }

    /** The new address as the order request sends it; empty when none was typed in. */
    @get:JsonIgnore
    val newAddressRequestData: JSONObject
        get() = if (hasNewAddress && newAddressData.isNotEmpty()) JSONObject(newAddressData) else JSONObject()
}
