/*
 * Carries the review-and-payment response. Jackson fills the annotated fields from JSON and
 * ignores unknown keys, while the non-null defaults keep strings, the list and the review data
 * empty rather than null when keys are missing.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewsAndPaymentsResponseModel : BaseModel() {

    /**
     * Unlike most fields this one stays null when absent, and NON_NULL then drops it on
     * serialization.
     */
    @JsonProperty("couponCode")
    var couponCode: String? = null

    @JsonProperty("stripe_payments")
    var stripePayments: StripePayments? = null

    @JsonProperty("paymentMethods")
    var paymentMethods: ArrayList<PaymentMethod> = arrayListOf()

    @JsonProperty("shippingAddress")
    var shippingAddress: String = ""

    @JsonProperty("shippingMethod")
    var shippingMethod: String = ""

    @JsonProperty("orderReviewData")
    var orderReviewData: OrderReviewData = OrderReviewData()

    @JsonProperty("cartTotal")
    var cartTotal: String = ""
    
    /**
     * Has no JsonProperty, so Jackson maps it under its own name.
     */
    var selectedPaymentMethod: String = ""
}
