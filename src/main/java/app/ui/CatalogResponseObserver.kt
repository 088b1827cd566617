/*
 * Receives the reply to loadProducts on the main thread. On a reply it clears isLoading, the
 * spinner, AppStore.isRefreshing, the touch block and the hidden system bars. A successful reply
 * is shown and cached under the fragment's catalogId unless the fragment is refreshing; a reply
 * without success opens the server-message dialog. A failure goes to showLoadError, which may show
 * the stored reply.
 */
package app.ui

import android.content.Context
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseCacheModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import app.checkout.AppStore
import app.network.ResponseObserver

class CatalogResponseObserver(appContext: Context, check: Boolean, private val fragment: CatalogFragment
) : ResponseObserver<CatalogProductsResponseModel>(appContext, check) {
    override fun onNext(responseModel: CatalogProductsResponseModel) {
        super.onNext(responseModel)
        fragment.isLoading = false
        CatalogFragment.setImmersiveUi(fragment)
        fragment.contentBinding.loading = false
        AppStore.isRefreshing = false
        (fragment.activity as BaseActivity).flagTouchable()
        if (responseModel.success) {
            if (!fragment.isRefreshing) {
                fragment.displayResponse(responseModel)
                // Appended on each success, so one catalog can gather several entries;
                // onActivityCreated uses the last one.
                AppStore.cachedProducts.add(CatalogProductsResponseCacheModel(fragment.catalogId, responseModel))
            }
        } else {
            CatalogFragment.showErrorDialog(fragment, responseModel)
        }

    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        fragment.contentBinding.loading = false


        (fragment.activity as BaseActivity).flagTouchable()
        fragment.showLoadError(throwable)
        CatalogFragment.setImmersiveUi(fragment)
        fragment.isLoading = false
    }

}
