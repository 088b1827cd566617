/*
 * On each checkout scroll that moves down or stays put, reads the height of the scroll content and
 * the height of the scroll view itself.
 */
package app.ui

import androidx.core.widget.NestedScrollView

class ScrollListener(val fragment: CartCheckoutFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        val diff = scrollY - oldScrollY
        if (diff >= 0) {
            val child = fragment.contentViewBinding.scrollView.getChildAt(0)
            val scrollViewHeight = child.height
            val scrollViewHeight1: Int = fragment.contentViewBinding.scrollView.height
        }
    }
}
