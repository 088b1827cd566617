package app.delivery.limits

/**
 * The card the customer last entered, as the payment form fills it back in.
 */
data class CreditCardDetails(var creditCardNumber: String? = null,
                             var expiryDate: String? = null,
                             var cvc: String? = null)
