/*
 * Function object that copies six card-form values into fields of the owning CartCheckoutFragment,
 * then hides the soft keyboard.
 */
package app.ui

import app.checkout.ViewUtils

class CardDetailsSaver(private val owner: CartCheckoutFragment) : (
    String?,
    String,
    String,
    String,
    String,
    String?
) -> Unit {

    override fun invoke(
        fName: String?,
        expiryMonth: String,
        expiryYear: String,
        cvc: String,
        type: String,
        city: String?
    ) {
        // The first parameter, fName, is stored as the card number text; city may be null.
        owner.cardNumberText = fName
        owner.expiryMonthText = expiryMonth
        owner.expiryYearText = expiryYear
        owner.cvcText = cvc
        owner.cardTypeText = type
        owner.cityText = city
        ViewUtils.helpers.hideKeyboard(owner.requireActivity())
    }
}
