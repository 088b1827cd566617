/*
 * Jackson maps one delivery boy entry of an order: who he is, how to reach him, his vehicle and
 * rating, the order status and OTP, and his position. Every field is nullable, so readers must
 * handle null as well as the empty default.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A delivery boy assigned to (part of) an order, with where he is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeliveryBoys {

    @JsonProperty("id")
    var id: String? = ""

    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("avatar")
    var avatar: String? = ""

    @JsonProperty("mobileNumber")
    var mobileNumber: String? = ""

    @JsonProperty("vehicleNumber")
    var vehicleNumber: String? = ""

    @JsonProperty("rating")
    var rating: String? = ""

    @JsonProperty("product")
    var product: String? = ""

    @JsonProperty("orderStatus")
    var orderStatus: String? = ""

    @JsonProperty("otp")
    var otp: String? = ""

    @JsonProperty("sellerId")
    var sellerId: String? = ""

    @JsonProperty("customerId")
    var customerId: String? = ""

    /**
     * These two flags are Boolean?, so Kotlin will not accept them as plain conditions; callers
     * compare them with true, and a null counts as not true.
     */
    @JsonProperty("isEligibleForDeliveryBoy")
    var isEligibleForDeliveryBoy: Boolean? = false

    @JsonProperty("picked")
    var picked: Boolean? = false

    /**
     * Latitude and longitude come as text and may be empty or null, so they must be parsed before
     * any use as numbers.
     */
    @JsonProperty("deliveryBoyLat")
    var deliveryBoyLat: String? = ""

    @JsonProperty("deliveryBoyLong")
    var deliveryBoyLong: String? = ""
}
