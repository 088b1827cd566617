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
        // Values map by position: the second to fourth arguments fill last name, email and phone.
        // The type is not stored.
        owner.firstNameText = fName
        owner.lastNameText = expiryMonth
        owner.emailText = expiryYear
        owner.phoneText = cvc
        owner.cityText = city
        ViewUtils.helpers.hideKeyboard(owner.requireActivity())
    }
}
