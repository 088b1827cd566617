/*
 * Handles swipe-to-refresh. When the active network is connected, it reloads the fragment.
 * Otherwise, and also when there is no context, it stops the spinner and shows a long offline
 * toast after cancelling the activity's current toast.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

import app.util.AlertUtils

class OfflineRefreshListener2(private val fragment: NetworkFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.context?.let {context ->
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // activeNetworkInfo is null when there is no active network, which counts as offline.
            val network = connMgr.activeNetworkInfo

            if (network != null && network.isConnected) {
                fragment.reload()
                // Returning here skips the offline branch, so the spinner stays on while the
                // reload runs.
                return
            }
        }

        // Offline or no context: stop the spinner and tell the user
        fragment.mContentViewBinding.swipeRefreshLayout.isRefreshing = false

        fragment.context?.let {context ->
            val msg = fragment.getString(R.string.you_are_offline)
            // The context must be a BaseActivity or the cast throws. Its previous toast is
            // cancelled first.
            if (msg.isNotEmpty()) {
                (context as BaseActivity).mToast?.cancel()
                AlertUtils.makeToast(context, msg, Toast.LENGTH_LONG, context)!!.show()
            }
        }
    }

}
