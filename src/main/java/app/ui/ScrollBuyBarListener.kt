package app.ui

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * visibleRect is reused on every scroll event.
 */
internal class ScrollBuyBarListener(private val fragment: ProductAttributeHost, private val visibleRect: Rect) : NestedScrollView.OnScrollChangeListener{

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The floating buy bar stands in for the static one while that is not fully on screen
        if (fragment.binding.productDetails!!.isAvailable &&
            !(fragment.binding.layoutEighth.getGlobalVisibleRect(visibleRect) &&
                    fragment.binding.layoutEighth.height == visibleRect.height() && fragment.binding.layoutEighth.width == visibleRect.width()) &&
            !(scrollY.toFloat() > fragment.binding.layoutEighth.y)) {
            fragment.binding.cardFirst.visibility = View.VISIBLE
        } else {
            fragment.binding.cardFirst.visibility = View.GONE
        }
    }

}
