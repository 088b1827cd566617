package app.ui

/**
 * The cart as a sheet over the home page (opened from a cart notification): the cart tab's cart
 * and checkout, closed by its header.
 */
class CartActivity : CartCheckoutFragment() {

    val binding get() = contentViewBinding

    fun refreshData(showLoader: Boolean, refresh: Boolean) {
        if (showLoader || refresh) contentViewBinding.setLoading(true)
        loadCartDetails()
    }

    /** The customer acknowledged a cart error: the sheet closes. */
    fun onConfirm() = dismiss()
}
