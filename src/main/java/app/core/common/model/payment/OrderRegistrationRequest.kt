package app.core.common.model.payment

import com.google.gson.annotations.SerializedName

/** The body of the payment gateway's order registration: the amount to be paid, under the auth token. */
data class OrderRegistrationRequest(
    @SerializedName("auth_token") var authToken: String? = null,
    @SerializedName("delivery_needed") var deliveryNeeded: Boolean = false,
    @SerializedName("amount_cents") var amountCents: Long = 0,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("merchant_order_id") var merchantOrderId: String? = null
)
