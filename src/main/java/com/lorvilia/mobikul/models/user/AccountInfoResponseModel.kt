/*
 * Holds the account edit form. Jackson fills the customer's current details, the date format and
 * the flags for which optional fields the shop shows from the response. The screen then writes the
 * edits, the two change toggles and the password fields into the same object. Unknown JSON keys
 * are ignored. Any key the response leaves out keeps the default shown, so lists start empty and
 * strings start as "".
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The account form: the customer's details, which optional fields the shop shows, and the
 * password fields typed in when the e-mail or password is changed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AccountInfoResponseModel : BaseModel() {

    @JsonProperty("isPrefixVisible")
    var isPrefixVisible: Boolean = false

    /**
     * prefixHasOptions goes with prefixOptions, the list of prefixes; suffixHasOptions and
     * suffixOptions pair the same way. A missing list stays empty rather than null, so callers can
     * loop over it without a null check.
     */
    @JsonProperty("prefixHasOptions")
    var prefixHasOptions: Boolean = false

    @JsonProperty("prefixOptions")
    var prefixOptions: ArrayList<String> = ArrayList()

    @JsonProperty("prefixValue")
    var prefixValue: String = ""

    @JsonProperty("firstName")
    var firstName: String = ""

    @JsonProperty("isMiddlenameVisible")
    var isMiddlenameVisible: Boolean = false

    @JsonProperty("middleName")
    var middleName: String = ""

    @JsonProperty("lastName")
    var lastName: String = ""

    @JsonProperty("isSuffixVisible")
    var isSuffixVisible: Boolean = false

    @JsonProperty("suffixHasOptions")
    var suffixHasOptions: Boolean = false

    @JsonProperty("suffixOptions")
    var suffixOptions: ArrayList<String> = ArrayList()

    @JsonProperty("suffixValue")
    var suffixValue: String = ""

    @JsonProperty("email")
    var email: String = ""

    @JsonProperty("isMobileVisible")
    var isMobileVisible: Boolean = false

    @JsonProperty("mobile")
    var mobile: String = ""

    @JsonProperty("isDOBVisible")
    var isDOBVisible: Boolean = false

    @JsonProperty("dateFormat")
    var dateFormat: String = ""

    @JsonProperty("dobValue")
    var dobValue: String = ""

    @JsonProperty("isTaxVisible")
    var isTaxVisible: Boolean = false

    @JsonProperty("taxValue")
    var taxValue: String = ""

    @JsonProperty("isGenderVisible")
    var isGenderVisible: Boolean = false

    /**
     * Gender is an integer code, and 0 is kept when the key is missing.
     */
    @JsonProperty("genderValue")
    var genderValue: Int = 0

    /**
     * The setter calls notifyPropertyChanged, which comes through BaseModel, so bound views are
     * told of every assignment, even one that sets the same value again; isChangesPasswordChecked
     * below works the same way.
     */
    var isChangesEmailChecked: Boolean = false
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(4)
        }

    var isChangesPasswordChecked: Boolean = false
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(5)
        }

    /**
     * The password fields start empty. NON_NULL leaves out only null values, so these fields are
     * still written as empty strings when the object is serialized.
     */
    var currentPassword: String = ""

    var newPassword: String = ""

    var confirmNewPassword: String = ""
}
