package app.core.common.model.payment

import com.google.gson.annotations.SerializedName

/** The body of the payment gateway's payment key request: the registered order and its amount. */
data class PaymentKeyRequest(
    @SerializedName("auth_token") var authToken: String? = null,
    @SerializedName("amount_cents") var amountCents: Long = 0,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("currency") var currency: String? = null
)
