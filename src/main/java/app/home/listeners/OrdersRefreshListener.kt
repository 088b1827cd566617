/*
 * Handles pull-to-refresh on the orders screen. When a connected network is found, it resets the
 * activity to page 1 and reloads the orders. Otherwise it stops the spinner and shows a toast
 * saying the device is offline.
 */
package app.home.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.MyOrdersActivity

class OrdersRefreshListener(private val activity: MyOrdersActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // When there is no active network the value is null, which counts as offline.
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected) {
            activity.page = 1
            activity.loadOrders()
        } else {
            activity.mContentViewBinding.refreshLayout.isRefreshing = false
            val message = activity.getString(R.string.you_are_offline)
            if (!message.isEmpty()) {
                // Cancels any earlier toast, so repeated pulls while offline replace it instead of
                // queueing behind it.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }
}
