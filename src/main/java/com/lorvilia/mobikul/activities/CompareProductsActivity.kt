/*
 * Loads the customer's compare list and lays it out. loadData requests it with the store id,
 * customer token and currency code, and turns the binding's loading flag on until either callback
 * arrives. On success showCompareList gives both horizontal recyclers adapters built from the same
 * productList and adds a titled row per attribute, each row with its own horizontal list of
 * values; on failure the error dialog opens. refreshCompareList runs the whole load again, so
 * every list is rebuilt from the new response.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CompareProductsAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.CompareAttributeBinding
import app.databinding2.CompareListBinding
import app.databinding2.ProductTileBinding6
import app.databinding2.StringValueBinding
import app.network.ResponseObserver
import app.ui.dialogs.ProductActionHandler
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.catalog.CompareListData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CompareProductsDialogListener

/**
 * The products on the compare list side by side: a card per product (open, remove, wish list,
 * add to cart) and a row per attribute with each product's value.
 */
class CompareProductsActivity : BaseActivity() {

    lateinit var mContentViewBinding: CompareListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_compare_products)
        // Both product lists scroll sideways, as the value rows below them do.
        mContentViewBinding.compareRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mContentViewBinding.compareAttributesRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        loadData()
    }

    /**
     * Hands the binding to callers outside the activity.
     */
    fun getContentBinding() = mContentViewBinding

    /** After a product left the list. */
    fun refreshCompareList() = loadData()

    fun loadData() {
        // Both callbacks reset the flag, whether the request succeeds or fails.
        mContentViewBinding.loading = true
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getCompareList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), SessionUtils.getCurrencyCode(this))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<CompareListData>(this, true) {
                override fun onNext(value: CompareListData) {
                    super.onNext(value)
                    mContentViewBinding.loading = false
                    // An answer can arrive with success false; its message then goes to the error
                    // dialog.
                    if (value.success) {
                        showCompareList(value)
                    } else {
                        showError(value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.loading = false
                    showError(NetworkErrorHelper.getErrorMessage(this@CompareProductsActivity, e))
                }
            })
    }

    private fun showCompareList(data: CompareListData) {
        mContentViewBinding.mCompare = data
        // Both adapters take the same productList, so position i in either recycler refers to the
        // same product.
        mContentViewBinding.compareAttributesRecycler.adapter = CardsAdapter(ProductActionHandler(this, data.productList))
        mContentViewBinding.compareRecycler.adapter = CompareProductsAdapter(this, data.productList)
        // Old rows are removed first, so a reload after a removal does not leave the previous
        // attribute rows stacked above the new ones.
        mContentViewBinding.compareLeftLayout.removeAllViews()
        for (attribute in data.attributeValueList) {
            // Inflating with attachToParent true adds the row to compareLeftLayout at once;
            // nothing else keeps a reference to it.
            val row = CompareAttributeBinding.inflate(layoutInflater, mContentViewBinding.compareLeftLayout, true)
            row.title.text = attribute.attributeName
            // Each row gets its own layout manager, because a RecyclerView cannot share one with
            // another.
            row.attributeList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            row.attributeList.adapter = ValuesAdapter(attribute.value)
        }
    }

    /** The products' cards (open, remove from the list, wish list), in the order of the add-to-cart row. */
    private class CardsAdapter(val handler: ProductActionHandler) : RecyclerView.Adapter<CardsAdapter.CardHolder>() {
        class CardHolder(val binding: ProductTileBinding6) : RecyclerView.ViewHolder(binding.root)

        /**
         * Counts the handler's productList, the same list the other adapter is given.
         */
        override fun getItemCount() = handler.productList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_compare_product_view, parent, false))

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            holder.binding.setProductTile(handler.productList[position])
            holder.binding.setPresenter(handler)
            // The badge gets the card's position, 0 for the first card.
            holder.binding.setBadgeCount(position)
            // Applies the bindings now rather than on the next frame, so a recycled card does not
            // briefly show the previous product.
            holder.binding.executePendingBindings()
        }
    }

    /** One attribute's values, one per product in the order of the cards. */
    private class ValuesAdapter(val values: List<String>) : RecyclerView.Adapter<ValuesAdapter.ValueHolder>() {
        class ValueHolder(val binding: StringValueBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * One item per string in the attribute's value list, so a short list leaves the last cards
         * with no value beside them.
         */
        override fun getItemCount() = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ValueHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_compare_products_attribute_value, parent, false))

        override fun onBindViewHolder(holder: ValueHolder, position: Int) {
            holder.binding.setText(values[position])
            holder.binding.executePendingBindings()
        }
    }

    /** Try again reloads the list; dismiss closes the screen when nothing was shown yet. */
    private fun showError(message: String?) {
        // Only one error dialog at a time: while one is showing, a later error is dropped.
        if (mCustomDialog?.isShowing == true) return
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error).setMessage(message).setCancelable(false)
            .setPositiveButton(R.string.try_again, CompareProductsDialogListener(0, this))
            .setNegativeButton(R.string.dismiss, CompareProductsDialogListener(1, this))
            .create()
        mCustomDialog?.show()
    }
}
