/*
 * Jackson reads the signed-in customer from the login response: the token, id, name and e-mail,
 * and the profile and banner images with their dominant colors. Every field is nullable.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The signed-in customer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LoginResponseModel : BaseModel() {

    /**
     * The token is an empty string, not null, when the key is missing, so a check for a missing
     * token must test for both.
     */
    @JsonProperty("customerToken")
    var customerToken: String? = ""

    @JsonProperty("customerId")
    var customerId: String? = ""

    @JsonProperty("customerName")
    var customerName: String? = ""

    @JsonProperty("customerEmail")
    var customerEmail: String? = ""

    @JsonProperty("profileImage")
    var profileImage: String? = ""

    @JsonProperty("profileDominantColor")
    var profileDominantColor: String? = ""

    @JsonProperty("bannerImage")
    var bannerImage: String? = ""

    @JsonProperty("bannerDominantColor")
    var bannerDominantColor: String? = ""
}
