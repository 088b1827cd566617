/*
 * Swipe-to-refresh handler for the orders list. When the device reports an active, connected
 * network, it resets the fragment to page 1 and reloads orders. Otherwise it stops the refresh
 * spinner and shows an offline toast.
 */
package app.ui

import android.net.ConnectivityManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

class OrderRefreshListener(private val fragment: MyOrdersFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        var connected = false
        val context = fragment.context
        // With no context the device is treated as offline.
        if (context != null) {
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            connected = networkInfo != null && networkInfo.isConnected()
        }
        if (connected) {
            // Reload the order list from the first page
            fragment.page = 1
            fragment.loadOrders()
        } else {
            fragment.contentViewBinding.refreshLayout.isRefreshing = false
            val context2 = fragment.context
            if (context2 != null) {
                val message = fragment.getString(R.string.you_are_offline)
                if (message.length > 0) {
                    // The cast throws ClassCastException if the hosting activity is not a
                    // BaseActivity.
                    val baseActivity = context2 as BaseActivity
                    // Cancels the activity's current toast before a new one is made, so offline
                    // messages replace rather than queue.
                    baseActivity.mToast?.cancel()
                    val makeToast = AlertUtils.makeToast(context2, message, 1, baseActivity)
                    makeToast!!.show()
                }
            }
        }
    }
}
