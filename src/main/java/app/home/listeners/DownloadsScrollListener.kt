/*
 * Requests the next page of downloads when scrolling settles near the list's end. On each scroll
 * state change it skips while viewState.isLoading is true or once the loaded list reaches
 * totalCount; otherwise a last visible position past size-3 calls loadNextPage. Example: with 20
 * items loaded, positions 18 and 19 trigger it.
 */
package app.home.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

internal class DownloadsScrollListener(private val activity: MyDownloadableProductsActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition()
        val viewState = activity.viewState
        // Needs a LinearLayoutManager and a non-null isLoading and productsListResponse, or the
        // cast or !! throws.
        if (!viewState.isLoading!!) {
            val allDownloadsReceived = (viewState.productsListResponse!!.downloadsList.size>= viewState.productsListResponse!!.totalCount)
            if (!allDownloadsReceived) {
                if (pastVisiblesItems > viewState.productsListResponse!!.downloadsList.size-3) {
                    //end of list, loading more
                    activity.loadNextPage()
                }
            }
        }
    }
}
