/*
 * Mutable card-detail holder whose every field defaults to null, so an instance can be filled in
 * piece by piece.
 */
package app.delivery.limits

data class CCSaveDetailsModel(var creditCardNumber: String? = null,
                              var expiryDate: String? = null,
                              var cvc: String? = null,
                              var lastFourDigit: String? = null,
                              var month: String? = null,
                              var year: String? = null)
