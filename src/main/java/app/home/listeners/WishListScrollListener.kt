package app.home.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.WishListFragment

/**
 * Scroll listener for [WishListFragment] pagination.
 * Calls [WishListFragment.loadMore] when the last visible item nears the
 * end of the fetched list and more items remain on the server.
 */
class WishListScrollListener(
    private val activity: WishListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Throws ClassCastException if the RecyclerView uses any other layout manager.
        val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Loads more only when idle, while fewer items are held than totalCount and e1() exceeds
        // the size minus 3. For example, with 20 items an e1() of 18 triggers it.
        if (!activity.viewModel().isLoading!! &&
            activity.viewModel().wishListResponse!!.wishList.size < activity.viewModel().wishListResponse!!.totalCount &&
            visibleItemCount > (activity.viewModel().wishListResponse!!.wishList.size - 3)) {
            activity.loadMore()
        }
    }
}
