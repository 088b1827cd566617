/*
 * Puts the dashboard title on the collapsing toolbar only while the app bar is fully collapsed,
 * and blanks it once the bar starts to expand again.
 */
package app.home.listeners

import com.cartpk.android1.R
import com.google.android.material.appbar.AppBarLayout
import com.lorvilia.mobikul.activities.DashboardActivity

class AppBarOffsetListener(private val mDashboardModelActivity: DashboardActivity) : AppBarLayout.OnOffsetChangedListener {
    private var isTitleShown = false
    private var scrollRange = -1

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }
        // Offsets run from 0 down to minus the scroll range, which is read once on the first
        // callback. With a range of 300, an offset of -300 sums to 0 and means fully collapsed.
        if (scrollRange + verticalOffset == 0) {
            mDashboardModelActivity.contentViewBinding.collapsingToolbar.title = mDashboardModelActivity.resources.getString(R.string.dashboard)
            isTitleShown = true
        } else if (isTitleShown) {
            mDashboardModelActivity.contentViewBinding.collapsingToolbar.title = " "
            isTitleShown = false
        }
    }
}
