/*
 * Toggles the floating buy layout. It is hidden when the product is unavailable or when the static
 * buy layout is fully on screen. It is shown when the static layout is off screen or only partly
 * visible.
 */
package app.ui

import android.graphics.Rect
import android.view.View

internal class BuyLayoutUpdater(private val mListener: ProductAttributeHost, private val buyLayoutRect: Rect) : Runnable {
    override fun run() {
        if (mListener.binding().productDetails!!.isAvailable) {
            // buyLayoutRect is overwritten with the visible part on every run. A height or width
            // smaller than the view's own means it is clipped.
            if (mListener.binding().staticBuyLayout.getGlobalVisibleRect(buyLayoutRect)) {
                if (mListener.binding().staticBuyLayout.height != buyLayoutRect.height()) {
                    mListener.binding().floatingBuyLayout.visibility = View.VISIBLE
                } else if (mListener.binding().staticBuyLayout.width != buyLayoutRect.width()) {
                    mListener.binding().floatingBuyLayout.visibility = View.VISIBLE
                } else {
                    mListener.binding().floatingBuyLayout.visibility = View.GONE
                }
            } else {
                mListener.binding().floatingBuyLayout.visibility = View.VISIBLE
            }
        } else {
            mListener.binding().floatingBuyLayout.visibility = View.GONE
        }
    }

}
