/*
 * Loads more orders when the scroll state changes near the end of the loaded list. Nothing is
 * loaded while a refresh is running or once every order has been loaded.
 */
package app.home.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyOrdersActivity

class OrdersScrollListener(private val activity: MyOrdersActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val i = layoutManager.findLastVisibleItemPosition()
        val swipeRefreshLayout = activity.mContentViewBinding.refreshLayout
        if (!swipeRefreshLayout.isRefreshing) {
            val response = activity.mContentViewBinding.orderListModel!!
            if (response.orderList!!.size < response.totalCount) {
                // Loading starts only when one of the last two loaded rows is visible. With 20
                // orders loaded out of 50, a last visible position of 18 is greater than 17, so
                // more orders are loaded.
                if (i > response.orderList!!.size - 3) {
                    activity.loadOrders()
                }
            }
        }
    }
}
