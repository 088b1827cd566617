/*
 * Paging scroll listener for the orders list: on each scroll state change, if no refresh is
 * running, it loads more orders when fewer than totalCount are loaded and the view is near the
 * end.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OrderScrollListener (private val fragment: MyOrdersFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val binding = fragment.contentViewBinding
        // Load the next page when near the end of the list and more orders remain
        if (!binding.refreshLayout.isRefreshing) {
            // Example: with 20 of 50 orders loaded, the last visible position must be 18 or more
            // to trigger a load.
            if (binding.orderListModel!!.orderList.size < binding.orderListModel!!.totalCount && lastVisibleItem > binding.orderListModel!!.orderList.size - 3) {
                fragment.loadOrders()
            }
        }
    }

}
