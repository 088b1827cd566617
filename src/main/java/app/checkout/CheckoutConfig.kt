package app.checkout

/** Checkout state shared between the cart and the home screen. */
object CheckoutConfig {

    /** Set while a guest checkout replaces the cart screen; cleared once back passes it. */
    @JvmField
    var guestCheckoutEnabled = false

    /** Return paths of the hosted payment page: a page under any of them ends the web payment. */
    @JvmField
    val pathArrayV2 = arrayOf("checkout/onepage/success", "checkout/onepage/failure", "checkout/cart",
            "checkout/onepage/cancel", "checkout/onepage/error")
}
