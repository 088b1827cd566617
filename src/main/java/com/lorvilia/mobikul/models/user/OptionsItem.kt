package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An option chosen for a product line, such as Size: M; value holds one entry per chosen value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OptionsItem() : Parcelable {

    /** Reads label, then value, the order writeToParcel writes them. */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        value = parcel.createStringArrayList()
    }

    @JsonProperty("label")
    var label: String? = ""

    @JsonProperty("value")
    var value: List<String>? = ArrayList()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsItem> {
        override fun createFromParcel(parcel: Parcel): OptionsItem {
            return OptionsItem(parcel)
        }

        override fun newArray(size: Int): Array<OptionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
