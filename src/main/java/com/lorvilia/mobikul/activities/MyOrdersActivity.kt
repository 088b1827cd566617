/*
 * Loads the customer's order list page by page, with pull to refresh. Each request is keyed by a
 * SHA-256 hash of the query, and the ETag cached under that hash is sent with it. The
 * post-increment in the request leaves page one ahead of the page that was asked for. showOrders
 * therefore treats page == 2 as the first page: it replaces the list and adds or removes the
 * empty-state fragment. It appends every later page. Both success and failure stop the refresh
 * spinner.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.databinding2.OrderListBinding
import app.home.listeners.OrdersRefreshListener
import app.home.listeners.OrdersScrollListener
import app.network.ResponseObserver
import app.ui.EmptyOrdersFragment
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.MyOrdersDialogClickListener

/**
 * The customer's orders as a screen of its own (from the account links), page by page; pull to
 * refresh starts again at the first page. As in MyOrdersFragment, page already points at the next
 * page once a request is sent.
 */
class MyOrdersActivity : BaseActivity() {

    /**
     * This is the page the next request will ask for. For example, it becomes 2 as soon as the
     * page 1 request is sent.
     */
    @JvmField
    var page = 1
    lateinit var mContentViewBinding: OrderListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        supportActionBar?.title = getString(R.string.my_orders)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mContentViewBinding.ordersList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.ordersList.addOnScrollListener(OrdersScrollListener(this))
        mContentViewBinding.refreshLayout.setOnRefreshListener(OrdersRefreshListener(this))
        loadOrders()
    }

    fun loadOrders() {
        mContentViewBinding.refreshLayout.isRefreshing = true
        // The hash is built before page is incremented in the request below, so it covers the page
        // actually asked for. For page 1 the hash input is "getOrderList" followed by the customer
        // id, store id, currency code and "1".
        mHashIdentifier = ViewUtils.sha256Hex("getOrderList" + SessionUtils.getCustomerId(this) + SessionUtils.getStoreId(this) +
                SessionUtils.getCurrencyCode(this) + page)
        // The ETag is looked up under the hash just computed. The request takes page and then
        // increments it.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getOrderList(BaseActivity.productCache.getETag(mHashIdentifier), SessionUtils.getCustomerId(this), SessionUtils.getStoreId(this),
                SessionUtils.getCurrencyCode(this), page++, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<OrderListResponseModel>(this, false) {
                override fun onNext(value: OrderListResponseModel) {
                    super.onNext(value)
                    mContentViewBinding.refreshLayout.isRefreshing = false
                    if (value.success) {
                        showOrders(value)
                    } else {
                        showError(value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.refreshLayout.isRefreshing = false
                    showError(NetworkErrorHelper.getErrorMessage(this@MyOrdersActivity, e))
                }
            })
    }

    /** The first page replaces the list, a later one is appended. */
    private fun showOrders(model: OrderListResponseModel) {
        val shown = mContentViewBinding.orderListModel
        // page is 2 only after a page 1 request. A null shown model also starts a fresh list,
        // which covers a later page arriving when no first page was ever shown.
        if (page == 2 || shown == null) {
            mContentViewBinding.orderListModel = model
            mContentViewBinding.ordersList.adapter = OrderAdapter(this, model.orderList)
            // The empty-state fragment is looked up by its class's simple name, so an empty first
            // page never adds a second copy. A non-empty first page removes the copy that is
            // there.
            val empty = supportFragmentManager.findFragmentByTag(EmptyOrdersFragment::class.java.simpleName)
            if (model.orderList.isEmpty() && empty == null) {
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, EmptyOrdersFragment(), EmptyOrdersFragment::class.java.simpleName).commit()
            } else if (model.orderList.isNotEmpty() && empty != null) {
                supportFragmentManager.beginTransaction().remove(empty).commit()
            }
        } else {
            val start = shown.orderList.size
            shown.orderList.addAll(model.orderList)
            // Only the new rows are reported as inserted, starting at the old size. For example,
            // 10 shown orders plus 10 more inserts positions 10 to 19.
            mContentViewBinding.ordersList.adapter?.notifyItemRangeInserted(start, model.orderList.size)
        }
    }

    /** Try again steps page back and reloads it; dismiss closes the screen when nothing is shown. */
    private fun showError(message: String?) {
        // An error that arrives while a dialog is open is dropped instead of stacking another
        // dialog.
        if (mCustomDialog?.isShowing == true) {
            return
        }
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, MyOrdersDialogClickListener(0, this))
            .setNegativeButton(R.string.dismiss, MyOrdersDialogClickListener(1, this))
            .create()
        mCustomDialog?.show()
    }

    /**
     * The up arrow enabled in onCreate closes the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
