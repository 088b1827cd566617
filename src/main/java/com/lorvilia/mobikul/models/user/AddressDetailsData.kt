/*
 * Holds one address while the address form edits it and while Jackson maps it to and from JSON,
 * with keys in the server's spelling such as firstname and country_id. Null values are left out
 * when it is written. Only region tells data binding when it changes; if code changes any other
 * field, bound views show the new value only when they bind again.
 */
package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An address as the address form edits it. region is typed in for countries without a region
 * list; otherwise region_id and selectedRegion hold the chosen one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressDetailsData : BaseObservable() {

    @JsonProperty("prefix")
    var prefix: String = ""

    @JsonProperty("firstname")
    var firstname: String = ""

    @JsonProperty("middlename")
    var middlename: String = ""

    @JsonProperty("lastname")
    var lastname: String = ""

    @JsonProperty("suffix")
    var suffix: String = ""

    @JsonProperty("email")
    var email: String = ""

    @JsonProperty("company")
    var company: String = ""

    @JsonProperty("telephone")
    var telephone: String = ""

    @JsonProperty("fax")
    var fax: String = ""

    /**
     * The street comes as a list of strings, one entry per street line; a missing key leaves the
     * list empty.
     */
    @JsonProperty("street")
    var street: ArrayList<String> = ArrayList()

    @JsonProperty("city")
    var city: String = ""

    @JsonProperty("postcode")
    var postcode: String = ""

    /**
     * country_id is nullable, unlike countryName, so readers must handle null as well as the empty
     * default.
     */
    @JsonProperty("country_id")
    var country_id: String? = ""

    @JsonProperty("countryName")
    var countryName: String = ""

    /**
     * Setting region notifies bound views, so a value set in code shows on screen at once.
     */
    @JsonProperty("region")
    var region: String = ""
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(36)
        }

    /**
     * region_id is 0 when the key is missing.
     */
    @JsonProperty("region_id")
    var region_id: Int = 0

    @JsonProperty("selectedRegion")
    var selectedRegion: String? = ""

    @JsonProperty("isDefaultBilling")
    var isDefaultBilling: Boolean = false

    @JsonProperty("isDefaultShipping")
    var isDefaultShipping: Boolean = false

    @JsonProperty("saveInAddressBook")
    var saveInAddressBook: Boolean = false
}
