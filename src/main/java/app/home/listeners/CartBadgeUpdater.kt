/*
 * Pushes a cart item count into HomeActivity's UI: the toolbar cart icon's badge and a badge view
 * laid over the bottom navigation bar. The badge view is inflated on the first positive count and
 * cached in homeActivity.notificationsBadge, so later calls reuse the same view and only change
 * its text or visibility.
 */
package app.home.listeners

import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import com.cartpk.android1.R
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvilia.mobikul.activities.HomeActivity
import android.widget.TextView
import app.checkout.ViewUtils

internal class CartBadgeUpdater(private val homeActivity: HomeActivity) : (Int) -> Unit {

    override fun invoke(noOfItemInCart: Int) {
        // The toolbar's cart shows the same count.
        (homeActivity.optionsMenu?.findItem(R.id.menu_item_cart)?.icon as? LayerDrawable)?.let {
            ViewUtils.setBadgeCount(homeActivity, it, noOfItemInCart)
        }
        if (noOfItemInCart > 0) {
            // Inflated with the menu view as parent only for layout params; attachToRoot is false,
            // so it is attached by addView below.
            if (homeActivity.notificationsBadge == null) {
                val bottomNavigationMenuView = homeActivity.findViewById<BottomNavigationView>(R.id.bottomNav).getChildAt(
                        0) as BottomNavigationMenuView
                homeActivity.notificationsBadge = LayoutInflater.from(homeActivity).inflate(R.layout.custom_badge_layout,
                        bottomNavigationMenuView, false)
            }
            homeActivity.notificationsBadge?.findViewById<TextView>(R.id.notifications_badge)?.visibility = View.VISIBLE
            homeActivity.notificationsBadge?.findViewById<TextView>(R.id.notifications_badge)?.text = noOfItemInCart.toString()
            // Removing first keeps the cached view from being added while it still has a parent,
            // which makes addView throw; removing a non-child does nothing.
            homeActivity.findViewById<BottomNavigationView>(R.id.bottomNav).removeView(homeActivity.notificationsBadge)
            if (homeActivity.findViewById<View>(R.id.bottomNav) != null) {
                homeActivity.findViewById<BottomNavigationView>(
                        R.id.bottomNav).addView(
                        homeActivity.notificationsBadge)
            }
        } else {
            // A count of zero or less hides the badge; if no badge was ever inflated, nothing
            // happens.
            homeActivity.notificationsBadge?.findViewById<TextView>(R.id.notifications_badge)?.visibility = View.GONE
        }
    }


}
