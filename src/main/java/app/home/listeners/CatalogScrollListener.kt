/*
 * Asks the catalog activity for the next page of products when a scroll state change finds the
 * last visible row near the end of the loaded list.
 */
package app.home.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogScrollListener(private val mCatalogActivity: CatalogActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Needs no load in flight and fewer loaded products than the total. With 20 loaded, a last
        // visible position of 17 or more triggers the load. The layout manager must be a
        // LinearLayoutManager.
        if (!mCatalogActivity.contentViewBinding.loading!!
                && mCatalogActivity.contentViewBinding.catalogProducts!!.productList.size < mCatalogActivity.contentViewBinding.catalogProducts!!.totalCount
                && lastVisibleItemPosition > mCatalogActivity.contentViewBinding.catalogProducts!!.productList.size - 4) {
            mCatalogActivity.loadMoreProducts()
        }
    }
}
