package app.checkout

/** Checkout state shared between the cart and the home screen. */
object CheckoutConfig {

    /** Set while a guest checkout replaces the cart screen; cleared once back passes it. */
    @JvmField
    var guestCheckoutEnabled = false
}
