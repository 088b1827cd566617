/*
 * Reads from the isCustomerExist key whether an account exists for the checked e-mail; false means
 * no account, and it is also the value when the key is missing.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CheckCustomerByEmailResponseData : BaseModel() {

    @JsonProperty("isCustomerExist")
    var isCustomerExist: Boolean = false
}
