/*
 * Holds the address form's data as Jackson reads it from JSON: the address being edited, the
 * countries with their states, the prefix and suffix options, and the name fields. stateRequired
 * and hasStates notify data binding when the country listener changes them.
 */
package app.model.address

import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.models.user.CountryData

class AddressFormModel : BaseModel() {
    // 47 and 16 are the generated binding ids for these properties
    var stateRequired = false
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }
    var hasStates = false
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }
    @JsonProperty("streetLineCount")
    @JvmField
    var streetLineCount: Int = 2
    @JsonProperty("prefixOptions")
    var prefixOptions = ArrayList<String>()
    @JsonProperty("suffixOptions")
    var suffixOptions = ArrayList<String>()
    @JsonProperty("addressData")
    @JvmField
    var addressData = AddressDetailsData()

    @JsonProperty("countryData")
    var countryData = ArrayList<CountryData>()
    @JsonProperty("defaultCountry")
    val defaultCountry: String = ""
    @JsonProperty("prefixValue")
    var prefixValue: String = ""
    @JsonProperty("firstName")
    var firstName: String = ""
    @JsonProperty("lastName")
    var lastName: String = ""
    @JsonProperty("suffixValue")
    var suffixValue: String = ""

    /**
     * Looks up the address's own country_id first and uses defaultCountry only when country_id is
     * blank. A set country_id with no match returns -1 without trying defaultCountry, and -1 is
     * also returned when neither is set.
     */
    fun findCountryIndex(): Int {
        when {
            addressData.country_id.isNullOrBlank().not() -> for (i in 0 until countryData.size) {
                if (countryData[i].country_id == addressData.country_id)
                    return i
            }
            defaultCountry.isBlank().not() -> for (i in 0 until countryData.size) {
                if (countryData[i].country_id == defaultCountry)
                    return i
            }
        }
        return -1
    }
}
