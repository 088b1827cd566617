package com.lorvilia.mobikul.models

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The part every server reply shares: whether the call worked, the message to show, an error code
 * such as "customerNotExist", the reply's ETag and the customer's cart count.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class BaseModel : BaseObservable() {

    @get:JsonProperty("success")
    @set:JsonProperty("success")
    var success: Boolean = false

    @get:JsonProperty("message")
    @set:JsonProperty("message")
    var message: String = ""

    @get:JsonProperty("otherError")
    @set:JsonProperty("otherError")
    var otherError: String = ""

    @get:JsonProperty("eTag")
    @set:JsonProperty("eTag")
    var eTag: String = ""

    @get:JsonProperty("cartCount")
    @set:JsonProperty("cartCount")
    var cartCount: Int = 0
}
