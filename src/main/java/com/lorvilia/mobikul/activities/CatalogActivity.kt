package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ProductGridAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.databinding2.CatalogBinding
import app.home.listeners.CatalogScrollListener
import app.network.ApiRequests
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import unnamed.CatalogCancelDialogClickListener
import unnamed.CatalogExitDialogClickListener

/**
 * The product list of a category, a custom carousel, a search term, an advanced search or a
 * notification, from the extras catalogType, catalogTitle and catalogId, loaded page by page.
 * As in CatalogFragment, page already points at the next page once a request is sent.
 */
class CatalogActivity : BaseActivity() {

    @JvmField
    var page = 1
    private var catalogType = ""
    private var catalogId = ""
    lateinit var contentViewBinding: CatalogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog)
        catalogType = intent.getStringExtra("catalogType") ?: ""
        catalogId = intent.getStringExtra("catalogId") ?: ""
        val title = Html.fromHtml(intent.getStringExtra("catalogTitle") ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        supportActionBar?.title = title
        contentViewBinding.tvTitle.text = title
        contentViewBinding.productsRv.layoutManager = GridLayoutManager(this, 2)
        contentViewBinding.productsRv.addOnScrollListener(CatalogScrollListener(this))
        loadProducts()
    }

    fun loadProducts() {
        contentViewBinding.loading = true
        mHashIdentifier = ViewUtils.sha256Hex("getCatalogProductData" + SessionUtils.getCustomerToken(this) +
                SessionUtils.getStoreId(this) + SessionUtils.getLanguage(this) + catalogType + catalogId + page)
        ApiRequests.getCatalogProducts(this, BaseActivity.productCache.getETag(mHashIdentifier), catalogType,
            catalogId, page++, JSONArray(), JSONArray())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<CatalogProductsResponseModel>(this, false) {
                override fun onNext(value: CatalogProductsResponseModel) {
                    super.onNext(value)
                    contentViewBinding.loading = false
                    if (value.success) showProducts(value)
                    else showError(value.message, CatalogExitDialogClickListener(0, this@CatalogActivity),
                        CatalogExitDialogClickListener(1, this@CatalogActivity))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    contentViewBinding.loading = false
                    showError(NetworkErrorHelper.getErrorMessage(this@CatalogActivity, e),
                        CatalogCancelDialogClickListener(0, this@CatalogActivity),
                        CatalogCancelDialogClickListener(1, this@CatalogActivity))
                }
            })
    }

    fun loadMoreProducts() {
        loadProducts()
    }

    /**
     * The first page replaces the list; a later page is appended to it.
     */
    private fun showProducts(model: CatalogProductsResponseModel) {
        val shown = contentViewBinding.catalogProducts
        if (page == 2 || shown == null) {
            contentViewBinding.catalogProducts = model
            contentViewBinding.productsRv.adapter = ProductGridAdapter(this, model.productList)
        } else {
            val start = shown.productList.size
            shown.productList.addAll(model.productList)
            contentViewBinding.productsRv.adapter?.notifyItemRangeInserted(start, model.productList.size)
        }
    }

    /**
     * Try again steps page back and reloads it; dismiss closes the screen.
     */
    private fun showError(message: String?, retry: android.content.DialogInterface.OnClickListener,
                          close: android.content.DialogInterface.OnClickListener) {
        if (mCustomDialog?.isShowing == true) return
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, retry)
            .setNegativeButton(R.string.dismiss, close)
            .create()
        mCustomDialog?.show()
    }
}
