/*
 * Pages the catalog list when the scroll state changes. If nothing is loading and fewer products
 * are held than the total count, nearing the list's end starts the next fetch through the
 * CatalogFragment.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CatalogScrollListener(private val catalogView: CatalogFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
        super.onScrollStateChanged(recyclerView, scrollState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // A null loading flag is treated as not loading.
        if (catalogView.contentBinding.loading == null)
            catalogView.contentBinding.loading = false

        if (catalogView.contentBinding.loading!!.not()) {
            // Example: with 20 of 50 products held, last visible position 17 exceeds 16 and loads
            // more, while 16 does not.
            if (catalogView.contentBinding.catalogProducts!!.productList.size < catalogView.contentBinding.catalogProducts!!.totalCount) {
                // Load the next page once the last visible item is within the final 4 products
                if (lastVisibleItemPosition > catalogView.contentBinding.catalogProducts!!.productList.size - 4) {
                    if (catalogView.initialized == true)
                        catalogView.loadProducts()
                    else {
                        // Before initialization, paging uses fallbackTitle and pageLabel instead,
                        // and does nothing if either is null.
                        val r = catalogView.fallbackTitle ?: return
                        val pl = catalogView.pageLabel ?: return
                        catalogView.loadProductsForCriteria(r,pl)
                    }

                }
            }
        }
    }

}
