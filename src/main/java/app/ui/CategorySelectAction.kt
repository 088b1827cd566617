package app.ui

/**
 * Applies a selected category to the catalog screen and loads its products.
 */
class CategorySelectAction(
    private val host: CatalogFragment,
) : (String, String) -> Unit {
    override fun invoke(catID: String, catName: String) {
        // The category ID, not its name, becomes the fallback title.
        host.fallbackTitle = catID
        host.pageLabel = catName
        // sort, filter and the next page load the category chosen here
        host.catalogId = catID
        host.contentBinding.tvTitle.text = catName

        // an existing list restarts paging from the first page
        if (host.contentBinding.productsRv.adapter != null) {
            host.pageNumber = 1
            host.initialized = false
        }
        // Runs without a paging reset when no list adapter exists yet.
        host.loadProductsForCriteria(catID, catName)
    }
}
