package app.home.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyReviewListActivity

/**
 * Scroll listener for [MyReviewListActivity] pagination.
 * Calls [MyReviewListActivity.loadMore] when the last visible item nears the end
 * of the fetched list and more items are available on the server.
 */
class ReviewListScrollListener(
    private val activity: MyReviewListActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Throws ClassCastException if the RecyclerView uses any other layout manager.
        val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Loads more only when idle, while fewer reviews are held than totalCount and e1() exceeds
        // the list size minus 3. For example, with 20 reviews an e1() of 18 triggers it.
        if (!activity.viewModel().isLoading!! &&
            activity.viewModel().reviewListResponse!!.reviewList.size < activity.viewModel().reviewListResponse!!.totalCount &&
            visibleItemCount > (activity.viewModel().reviewListResponse!!.reviewList.size - 3)) {
            activity.loadMore()
        }
    }
}
