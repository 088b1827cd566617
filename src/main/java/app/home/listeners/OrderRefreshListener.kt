/*
 * Handles pull-to-refresh on the order details screen. With an active network it hands off to the
 * activity's refresh; otherwise it stops the indicator and shows an offline toast.
 */
package app.home.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderRefreshListener(private val activity: OrderDetailsActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
        if (isConnected) activity.refresh() else {
            // No reload runs on this path, so the indicator must be stopped here.
            activity.binding().swipeRefreshLayout.isRefreshing = false
            val textToDisplay = activity.getString(R.string.you_are_offline)
            if (textToDisplay.isNotEmpty()) {
                // Cancelling the earlier toast held in mToast stops repeated offline messages from
                // stacking.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, textToDisplay, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }
}
