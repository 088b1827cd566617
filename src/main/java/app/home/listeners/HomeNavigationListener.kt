/*
 * Handles bottom navigation taps in HomeActivity. Every tap resets all item titles, underlines the
 * tapped one, then acts by id: home, favourites and cart hide the bottom sheet and show a new
 * fragment, while the hamburger toggles the sheet and rewires its rows. It always returns true.
 */
package app.home.listeners

import android.graphics.Typeface
import android.view.MenuItem
import android.view.View
import app.ui.CartCheckoutFragment
import app.ui.HomeFragment
import app.ui.WishListFragment
import com.cartpk.android1.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvilia.mobikul.activities.HomeActivity
import unnamed.HomeBottomSheetClickListener

internal class HomeNavigationListener(private val homeActivity: HomeActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val bnv = homeActivity.findViewById<BottomNavigationView>(R.id.bottomNav)
        for (i in 0 until bnv.menu.size()) {
            val mi = bnv.menu.getItem(i)
            // toString() turns each title into a plain String, dropping any spans it carried, so
            // styling is left only on the item restyled next.
            mi.title = mi.title.toString()
        }
        homeActivity.underlineMenuTitle(item)
        when (item.itemId) {
            R.id.home -> {
                // The sheet is hidden so it does not stay open over the newly shown screen.
                if (homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility == View.VISIBLE) {
                    homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility = View.GONE
                }
                // Each tap builds a new fragment instance rather than reusing one.
                homeActivity.addFragment(HomeFragment(), false)
            }
            R.id.favourites -> {
                if (homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility == View.VISIBLE) {
                    homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility = View.GONE
                }
                homeActivity.addFragment(WishListFragment(), false)
            }
            R.id.cart -> {
                if (homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility == View.VISIBLE) {
                    homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility = View.GONE
                }
                homeActivity.addFragment(CartCheckoutFragment(), false)
            }

            R.id.hamburgur -> {
                // GONE becomes VISIBLE and VISIBLE becomes GONE; an INVISIBLE sheet matches
                // neither branch and stays unchanged.
                if (homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility == View.GONE) {
                    homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility = View.VISIBLE
                } else {
                    if (homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility == View.VISIBLE) {
                        homeActivity.findViewById<View>(R.id.bottom_sheet_parent).visibility = View.GONE
                    }
                }
                val binding = homeActivity.mContentViewBinding
                // humburgerSheet!! throws if the binding has no sheet.
                binding.humburgerSheet!!.tvOrders.setTypeface(null, Typeface.BOLD)
                binding.humburgerSheet!!.tvAddress.setTypeface(null, Typeface.BOLD)
                binding.humburgerSheet!!.tvProfile.setTypeface(null, Typeface.BOLD)
                binding.humburgerSheet!!.tvSettings.setTypeface(null, Typeface.BOLD)
                binding.humburgerSheet!!.tvFeedback.setTypeface(null, Typeface.BOLD)
                binding.humburgerSheet!!.tvLogout.setTypeface(null, Typeface.BOLD)

                // Listeners are set again on every hamburger tap; each row gets the mode of its own
                // screen: 0 orders, 3 address book, 1 profile, 2 settings, 4 feedback.
                binding.humburgerSheet!!.tvOrders.setOnClickListener(HomeBottomSheetClickListener(0,homeActivity))
                binding.humburgerSheet!!.tvAddress.setOnClickListener(HomeBottomSheetClickListener(3,homeActivity))
                binding.humburgerSheet!!.tvProfile.setOnClickListener(HomeBottomSheetClickListener(1,homeActivity))
                binding.humburgerSheet!!.tvSettings.setOnClickListener(HomeBottomSheetClickListener(2,homeActivity))
                binding.humburgerSheet!!.tvFeedback.setOnClickListener(HomeBottomSheetClickListener(4,homeActivity))
                // The activity is passed as both arguments; LogoutClickListener later casts its
                // context to BaseActivity, which HomeActivity satisfies.
                binding.humburgerSheet!!.tvLogout.setOnClickListener(LogoutClickListener(homeActivity,homeActivity))
            }
        }
        // Returning true tells BottomNavigationView to show the tapped item as selected.
        return true
    }
}
