/*
 * Fades and slides BillingAddressFragment's next button in or out as its NestedScrollView scrolls,
 * reading views from contentBinding on each call.
 */
package app.ui

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView

class NextButtonScrollListener(
    private val host: BillingAddressFragment
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val dy = scrollY - oldScrollY
        // The first child's height minus the viewport height is the largest scrollY; with 2000 and
        // 800, the button shows once scrollY passes 1100.
        val child = host.contentBinding.scrollView.getChildAt(0)
        // Show the button when scrolling up or near the bottom of the content
        val shouldShow = dy < 0 || scrollY > child.height - host.contentBinding.scrollView.height - 100

        if (shouldShow) {
            host.contentBinding.nextBtn.animate()?.apply {
                alpha(1f)
                translationY(0f)
                setInterpolator(DecelerateInterpolator(1.4f))
            }
        } else {
            host.contentBinding.nextBtn.animate()?.apply {
                alpha(0f)
                // Moving the button down by its own height hides it below its laid-out spot.
                translationY(host.contentBinding.nextBtn.height.toFloat())
                setInterpolator(AccelerateInterpolator(1.4f))
            }
        }
    }
}
