/*
 * Holds a customer's name parts and email, filled from JSON by Jackson and passed between Android
 * components as a Parcel.
 */
package com.lorvilia.mobikul.models.checkout

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerDetails() : Parcelable {

    /**
     * Defaults are empty strings, but a JSON null or a null read from a Parcel can still set any
     * of these fields to null.
     */
    @get:JsonProperty("prefix")
    @set:JsonProperty("prefix")
    var prefix: String? = ""

    @get:JsonProperty("firstname")
    @set:JsonProperty("firstname")
    var firstname: String? = ""

    @get:JsonProperty("lastname")
    @set:JsonProperty("lastname")
    var lastname: String? = ""

    @get:JsonProperty("suffix")
    @set:JsonProperty("suffix")
    var suffix: String? = ""

    @get:JsonProperty("email")
    @set:JsonProperty("email")
    var email: String? = ""

    /**
     * Reads the five strings in the order writeToParcel writes them, prefix, firstname, lastname,
     * suffix, email; a changed order on one side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        prefix = parcel.readString()
        firstname = parcel.readString()
        lastname = parcel.readString()
        suffix = parcel.readString()
        email = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(suffix)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances; newArray hands back a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<CustomerDetails> {
        override fun createFromParcel(parcel: Parcel): CustomerDetails {
            return CustomerDetails(parcel)
        }

        override fun newArray(size: Int): Array<CustomerDetails?> {
            return arrayOfNulls(size)
        }
    }

}
