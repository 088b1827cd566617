/*
 * Receives the reply to loadProductsForCriteria on the main thread. Both paths first clear the
 * spinner and lift the fragment's touch block. A reply with success is shown through
 * displayResponse, one without it opens the server-message dialog, and a failure goes to
 * showLoadError. Unlike CatalogResponseObserver, it ignores isRefreshing and stores nothing in
 * AppStore.cachedProducts.
 */
package app.ui

import android.content.Context
import android.util.Log
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import app.network.ResponseObserver

class CatalogRefreshObserver(
    appContext: Context,
    check: Boolean, private val fragment: CatalogFragment, id: String
) : ResponseObserver<CatalogProductsResponseModel>(appContext, check) {
    override fun onNext(responseModel: CatalogProductsResponseModel) {
        super.onNext(responseModel)
        fragment.contentBinding.loading = false
        (fragment.activity as BaseActivity).flagTouchable()
        Log.w("AlexAlex", "" + responseModel.success)
        if (responseModel.success) {
            fragment.displayResponse(responseModel)
        } else {
            CatalogFragment.showErrorDialog(fragment, responseModel)
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        Log.w("AlexAlex", "" + throwable.message)
        fragment.contentBinding.loading = false
        val mActivity = fragment.activity as BaseActivity
        mActivity.flagTouchable()
        fragment.showLoadError(throwable)
    }
}
