package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.checkout.SessionUtils
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity

/**
 * The cart as a sheet over the home page (opened from a cart notification): the cart tab's items,
 * coupon and totals, and a button that proceeds to CheckoutActivity, asking a guest first how to
 * check out (CheckoutBottomSheet).
 */
class CartActivity : CartCheckoutFragment() {

    val binding get() = contentViewBinding

    override fun showsCheckout() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.layout_search_bar_cartCheckout).visibility = View.GONE
        view.findViewById<View>(R.id.ll_checkout_steps).visibility = View.GONE
        contentViewBinding.placeOrderButton.setText(R.string.proceed_to_checkout)
        contentViewBinding.scrollView.setOnScrollChangeListener(CartScrollListener(this))
    }

    fun refreshData(showLoader: Boolean, refresh: Boolean) {
        if (showLoader || refresh) contentViewBinding.setLoading(true)
        loadCartDetails()
    }

    /** The customer acknowledged a cart error: the sheet closes. */
    fun onConfirm() = dismiss()

    /** A customer goes on to CheckoutActivity; a guest chooses first: log in, register or (where allowed) check out as guest. */
    fun proceedToCheckout() {
        val cart = contentViewBinding.cartDetails ?: return
        if (!cart.isCheckoutAllowed) {
            AlertUtils.makeToast(requireContext(), cart.error, Toast.LENGTH_LONG, requireActivity() as BaseActivity)?.show()
            return
        }
        val isVirtualCart = cart.items.all { it.typeId == "downloadable" || it.typeId == "virtual" }
        if (SessionUtils.isLoggedIn(requireContext())) {
            startActivity(Intent(context, CheckoutActivity::class.java).putExtra("isVirtualCart", isVirtualCart))
        } else {
            CheckoutBottomSheet().apply {
                this.isVirtualCart = isVirtualCart
                isGuestCheckoutAllowed = !cart.containsDownloadableProducts
            }.show(parentFragmentManager, CheckoutBottomSheet::class.java.simpleName)
        }
    }
}
