/*
 * Fades and slides the advanced search button out of view while the user scrolls down through the
 * form. It brings the button back when scrolling up, or once within 100 pixels of the bottom.
 */
package app.home.listeners

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import com.lorvilia.mobikul.activities.AdvancedSearchActivity

class ScrollAnimationListener(private val activity: AdvancedSearchActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val childView = activity.contentViewBinding.scrollView.getChildAt(0)

        // Delta is positive when scrolling down. Zero counts as not scrolling up, so it can also
        // hide the button.
        val delta = scrollY - oldScrollY
        // not scrolling up
        if (delta >= 0) {
            // hiding the button while the end of the content is not yet near
            if (scrollY <= childView.height - activity.contentViewBinding.scrollView.height - 100) {
                // For example, content 2000 tall in a 1000-tall view keeps the button hidden while
                // scrollY is at most 900 and shows it from 901 on.
                activity.contentViewBinding.searchBtn
                        .animate()
                        .alpha(0f)
                        .translationY(activity.contentViewBinding.searchBtn.height.toFloat())
                        .setInterpolator(AccelerateInterpolator(1.4f))
                return
            }
        }
        // showing the button
        activity.contentViewBinding.searchBtn
                .animate()
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator(1.4f))
    }
}
