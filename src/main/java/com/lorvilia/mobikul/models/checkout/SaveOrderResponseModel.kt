/*
 * Carries the result of placing an order, read by Jackson from the reply and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the three
 * fields inherited from BaseModel first, then the order fields in declaration order. The two must
 * stay in step, because a Parcel holds no field names, only values in sequence.
 */
package com.lorvilia.mobikul.models.checkout

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The placed order. When webview is set the payment goes on in a web page: redirectUrl opens it
 * and the success, cancel and failure URLs tell how it ended.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SaveOrderResponseModel() : BaseModel(), Parcelable {

    /** Reads the fields in the order writeToParcel writes them. */
    constructor(parcel: Parcel) : this() {
        // Booleans travel as a single byte, so any non-zero byte reads as true; the first three
        // values are the inherited success, message and cartCount.
        success = parcel.readByte() != 0.toByte()
        message = parcel.readString() ?: ""
        cartCount = parcel.readInt()
        orderId = parcel.readString()
        incrementId = parcel.readString()
        email = parcel.readString()
        showCreateAccountLink = parcel.readByte() != 0.toByte()
        webview = parcel.readByte() != 0.toByte()
        redirectUrl = parcel.readString()
        successUrl = parcel.readString()
        cancelUrl = parcel.readString()
        failureUrl = parcel.readString()
    }

    @JsonProperty("orderId")
    var orderId: String? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("showCreateAccountLink")
    var showCreateAccountLink: Boolean = false

    @JsonProperty("webview")
    var webview: Boolean = false

    @JsonProperty("redirectUrl")
    var redirectUrl: String? = null

    @JsonProperty("successUrl")
    var successUrl: String? = null

    @JsonProperty("cancelUrl")
    var cancelUrl: String? = null

    @JsonProperty("failureUrl")
    var failureUrl: String? = null

    /**
     * Any added field must be written here at the same position the Parcel constructor reads it,
     * or every later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(cartCount)
        parcel.writeString(orderId)
        parcel.writeString(incrementId)
        parcel.writeString(email)
        parcel.writeByte(if (showCreateAccountLink) 1 else 0)
        parcel.writeByte(if (webview) 1 else 0)
        parcel.writeString(redirectUrl)
        parcel.writeString(successUrl)
        parcel.writeString(cancelUrl)
        parcel.writeString(failureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that a Parcel can find the factory when it rebuilds this class; newArray
     * only sizes the array and leaves every slot null.
     */
    companion object CREATOR : Parcelable.Creator<SaveOrderResponseModel> {
        override fun createFromParcel(parcel: Parcel): SaveOrderResponseModel {
            return SaveOrderResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<SaveOrderResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
