package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OrderScrollListener (private val fragment: MyOrdersFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val binding = fragment.getContentViewBinding()
        // Load the next page when near the end of the list and more orders remain
        if (!binding.swipeRefreshLayout.isRefreshing) {
            // More orders load only while fewer are held than totalCount and the last visible
            // position is past size − 3. With 20 loaded, positions 18 and 19 trigger a load.
            if (binding.ordersResponse!!.orderList.size < binding.ordersResponse!!.totalCount && lastVisibleItem > binding.ordersResponse!!.orderList.size - 3) {
                fragment.loadOrders()
            }
        }
    }

}
