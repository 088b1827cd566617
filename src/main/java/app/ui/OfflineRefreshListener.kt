/*
 * Handles a pull-to-refresh on the home screen. When a connected network exists, it hands off to
 * loadHomePageData and leaves the spinner running. When offline or detached, it stops the spinner
 * itself and shows an offline toast, cancelling the activity's previous toast first.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Refresh listener of the home screen.
 *
 * Reloads the data when the device is online, otherwise stops refreshing and shows an offline message.
 *
 */
class OfflineRefreshListener(val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh()
    {
        val context = fragment.context
        if (context != null)
        {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo means there is no network, so it counts as offline.
            val isConnected = if (connectivityManager.activeNetworkInfo != null) connectivityManager.activeNetworkInfo!!.isConnected else false
            if(isConnected)
            {
                  fragment.loadHomePageData()
                  return
            }
        }
        // Reached when offline or when the fragment has no context, so the spinner is stopped
        // here.
        val mSwipeRefreshLayout = fragment.mContentViewBinding.swipeRefreshLayout
        mSwipeRefreshLayout.isRefreshing = false

        val toastContext = fragment.context
        if (toastContext != null)
        {
            val message = fragment.getString(R.string.you_are_offline)
            if (message.isNotEmpty())
            {
                // Assumes the host is a BaseActivity; any other context makes this cast throw.
                val activity = toastContext as BaseActivity
                activity.mToast?.cancel()
                val toast = AlertUtils.makeToast(toastContext, message, 1, activity)
                toast!!.show()
            }
        }
    }


}
