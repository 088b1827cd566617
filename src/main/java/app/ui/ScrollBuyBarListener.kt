/*
 * Shows the floating buy bar while the static buy layout is not fully on screen, and hides it
 * otherwise.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

internal class ScrollBuyBarListener(private val fragment: ProductAttributeHost, private val visibleRect: Rect) : NestedScrollView.OnScrollChangeListener{

    /**
     * visibleRect is reused as scratch space. The static bar counts as fully visible only if its
     * visible rectangle matches its full height and width. The floating bar is also hidden when
     * the product is unavailable or once scrollY passes the static bar's y position.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The floating buy bar stands in for the static one while that is not fully on screen
        if (fragment.binding.productDetails!!.isAvailable &&
            !(fragment.binding.staticBuyLayout.getGlobalVisibleRect(visibleRect) &&
                    fragment.binding.staticBuyLayout.height == visibleRect.height() && fragment.binding.staticBuyLayout.width == visibleRect.width()) &&
            !(scrollY.toFloat() > fragment.binding.staticBuyLayout.y)) {
            fragment.binding.floatingBuyLayout.visibility = View.VISIBLE
        } else {
            fragment.binding.floatingBuyLayout.visibility = View.GONE
        }
    }

}
