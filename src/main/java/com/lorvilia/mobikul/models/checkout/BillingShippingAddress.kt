/*
 * Models a selectable billing or shipping address entry that Jackson fills from JSON, data binding
 * observes and Android passes between components as a Parcel; the Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.lorvilia.mobikul.models.checkout

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BillingShippingAddress() : BaseObservable(), Parcelable {
    /**
     * Reads value, id, then the selection flag as one byte, the exact order writeToParcel writes
     * them; reordering either side would mix up the fields.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readString()
        id = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
    }

    @get:JsonProperty("id")
    @set:JsonProperty("id")
    var id: String? = "0"
        set(value) {
            field = value
        }

    @get:JsonProperty("value")
    @set:JsonProperty("value")
    var value: String? = ""
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(53)
        }

    /**
     * Written to the Parcel as byte 1 for true and 0 for false; any nonzero byte reads back as
     * true.
     */
    var isSelected: Boolean = false
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(38)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(id)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances; newArray returns an array of nulls for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<BillingShippingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingShippingAddress {
            return BillingShippingAddress(parcel)
        }

        override fun newArray(size: Int): Array<BillingShippingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
