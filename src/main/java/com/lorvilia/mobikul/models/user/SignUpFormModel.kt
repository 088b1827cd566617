/*
 * Jackson fills the shop's sign-up settings: which optional fields are shown, whether prefix and
 * suffix have options, the date format and sellerRegistrationStatus. The form then writes what the
 * user types into the fields below them in the same object. Missing keys keep their defaults, and
 * unknown keys are ignored.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The sign-up form: which optional fields the shop shows, and what is typed in. Signing up as a
 * seller needs the shop URL too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SignUpFormModel : BaseModel() {

    @JsonProperty("isPrefixVisible")
    var isPrefixVisible: Boolean = false

    @JsonProperty("prefixHasOptions")
    var prefixHasOptions: Boolean = false

    @JsonProperty("isMiddlenameVisible")
    var isMiddlenameVisible: Boolean = false

    @JsonProperty("isSuffixVisible")
    var isSuffixVisible: Boolean = false

    @JsonProperty("suffixHasOptions")
    var suffixHasOptions: Boolean = false

    @JsonProperty("isMobileVisible")
    var isMobileVisible: Boolean = false

    @JsonProperty("isDOBVisible")
    var isDOBVisible: Boolean = false

    @JsonProperty("dateFormat")
    var dateFormat: String = ""

    @JsonProperty("isTaxVisible")
    var isTaxVisible: Boolean = false

    @JsonProperty("sellerRegistrationStatus")
    var sellerRegistrationStatus: Boolean = false

    var prefix: String = ""

    var firstName: String = ""

    var middleName: String = ""

    var lastName: String = ""

    var suffix: String = ""

    var emailAddr: String = ""

    var mobile: String = ""

    var dob: String = ""

    var taxVat: String = ""

    /**
     * gender is an integer code, 0 by default.
     */
    var gender: Int = 0

    var password: String = ""

    var confirmPassword: String = ""

    /**
     * The setter notifies bound views on every assignment, so layout bound to signUpAsSeller, such
     * as the shop URL field the class comment ties to it, updates at once.
     */
    var signUpAsSeller: Boolean = false
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(46)
        }

    var shopURL: String = ""
}
