package app.ui

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView

/**
 * Hides the proceed-to-checkout button while scrolling down away from the bottom of the cart,
 * and shows it again otherwise when checkout is allowed.
 */
class CartScrollListener(private val host: CartActivity) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        var trimMargin = scrollY.minus(oldScrollY)
        if (trimMargin >= 0) { // scrolling down.
            // Example: 2000px content in an 800px view hides the button until scrollY passes 1100.
            val itemHeight = host.binding.scrollView.getChildAt(0).height
            val svHeight = host.binding.scrollView.height
            // not yet within 100px of the bottom
            if (scrollY <= itemHeight - svHeight - (100)) {
                hideCheckout()
                return
            }
        }
        // Reached scrolling up or near the bottom; if checkout is disallowed, the button keeps its
        // state.
        if (host.binding.cartDetails!!.isCheckoutAllowed)
            showCheckout()
    }

    private fun hideCheckout() {
        // Slides down by its own height while fading out.
        val eff = host.binding.placeOrderButton.animate().alpha(0f).translationY(host.binding.placeOrderButton.height.toFloat())
        eff.interpolator = (AccelerateInterpolator(1.4f))
    }

    private fun showCheckout() {
        val eff = host.binding.placeOrderButton.animate()
        eff.alpha(1f).translationY(0f)
        eff.interpolator = (DecelerateInterpolator(1.4f))
    }

}
