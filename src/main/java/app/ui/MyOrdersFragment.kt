/*
 * Shows the customer's order list in a pull-to-refresh list, drawing a cached copy of the first
 * page before the network answer arrives. loadOrders builds a hash key from customer, store,
 * currency and page, stores it on the host activity, and sends a request that carries the cached
 * ETag. OrderListSubscriber routes the answer to showOrders or to an error dialog. The page field
 * is shared by these steps: it is reset to 1, sent, then incremented, so showOrders treats page 2
 * as a fresh first page and any higher value as an appended one. Search-bar views are looked up
 * once and kept in viewCache until the view is destroyed.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ResourceIds
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.databinding2.OrderListBinding
import app.adapter.OrderAdapter
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import unnamed.HomeCallbackClickListener

class MyOrdersFragment : BaseErrorFragment() {

    /**
     * Set in onCreateView; loadOrders, showOrders and the subscriber all read it, so none of them
     * may run before the view is inflated.
     */
    lateinit var contentViewBinding: OrderListBinding
    /**
     * Maps a view id to the view found for it in this fragment's layout; created on first use by
     * findCachedView and emptied when the view is torn down, so views of a destroyed layout are
     * not handed out.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Handle of the latest order request, kept so onDestroyView can cancel it before the binding
     * goes away.
     */
    private var ordersDisposable: Disposable? = null
    override  fun showError(error: Any?) {
        super.showError(error)
        // Throws if error is null or is not a BaseModel.
        val errorModel = error!! as BaseModel
        when (errorModel.otherError) {
            "customerNotExist" -> {
                // do nothing
            }
            else -> {
                val baseActivity = context as BaseActivity?
                val title: String? = getString(R.string.error)
                val message = errorModel.message
                val positiveButtonText: String? = getString(R.string.ok)
                // Pressing OK reloads the list through loadOrders, which resets page to 1 itself,
                // so the list restarts from the first page.
                val positiveButtonClickListener = DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    page--
                    loadOrders()
                }
                if (baseActivity != null && title != null && message != null) {
                    // Only one custom dialog is shown at a time
                    if (baseActivity.mCustomDialog != null && baseActivity.mCustomDialog!!.isShowing) {
                        // The dialog already on screen stays, and this error is not shown at all.
                        return
                    }
                    val alertDialogBuilder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                    alertDialogBuilder.setTitle(title)
                    alertDialogBuilder.setMessage(message)
                    // Not cancelable, so the dialog closes only through its button.
                    alertDialogBuilder.setCancelable(false)
                    if (positiveButtonText != null) {
                        alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                    } else {
                        alertDialogBuilder.setPositiveButton(baseActivity.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                    }
                    // Stored on the activity so this guard and the same guard in
                    // OrderListSubscriber can see that a dialog is open.
                    baseActivity.mCustomDialog = alertDialogBuilder.create()
                    baseActivity.mCustomDialog?.show()
                }
            }
        }
    }

    override fun releaseResources() {
        viewCache?.clear() }
    @JvmField
    var page = 1

    /**
     * Always restarts at page 1: it shows the spinner, starts the background request, and
     * meanwhile draws any cached copy of that page straight away.
     */
    fun loadOrders() {
        page = 1
        contentViewBinding.refreshLayout.isRefreshing = true
        (context as BaseActivity).mHashIdentifier = ViewUtils.helpers.sha256Hex("getOrderList" + context?.let { SessionUtils.getCustomerId(it) } + context?.let { SessionUtils.getStoreId(it) } + context?.let { SessionUtils.getCurrencyCode(it) } + page)
        context?.let {
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                    .getOrderList(BaseActivity.productCache.getETag((it as BaseActivity).mHashIdentifier), SessionUtils.getCustomerId(it), SessionUtils.getStoreId(it), SessionUtils.getCurrencyCode(it), page++, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { ordersDisposable = it }
                    .subscribe(OrderListSubscriber(context!!, false, this@MyOrdersFragment))
        }
        // The cache is read after the request starts; because the answer is posted to the main
        // thread, the cached list normally appears first and is then replaced by the live page.
        val cachedResponseModel = BaseActivity.productCache.getCachedResponse((context as BaseActivity).mHashIdentifier)
        if (!cachedResponseModel.isBlank()) {
            val cachedOrderListResponseModel = BaseActivity.mGson.fromJson(cachedResponseModel, OrderListResponseModel::class.java)
            // An empty cached list is not drawn, so the empty-orders view comes only from a live
            // response.
            if (cachedOrderListResponseModel.orderList.size > 0) {
                showOrders(cachedOrderListResponseModel)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_my_orders, container, false) as OrderListBinding
        return contentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (context as HomeActivity).run {
            // All three lookups use the same id through findCachedView, so the search-bar
            // container is searched in the layout only once; the !! fails if the layout lacks it.
            val searchInput = this@MyOrdersFragment.findCachedView(ResourceIds.layout_search_bar_myOrders)!!.findViewById<EditText>(R.id.et_search)
            val actionCamera = this@MyOrdersFragment.findCachedView(ResourceIds.layout_search_bar_myOrders)!!.findViewById<ImageView>(R.id.action_camera)
            val actionVoice = this@MyOrdersFragment.findCachedView(ResourceIds.layout_search_bar_myOrders)!!.findViewById<ImageView>(R.id.action_voice)
            searchInput.post(FocusRequestRunnable2(searchInput))
            searchInput.setOnClickListener(SearchClickListener3(this@MyOrdersFragment, this))
            // The camera and voice icons share one listener type and are told apart by the 0 and 1
            // passed in.
            actionCamera.setOnClickListener(HomeCallbackClickListener(0, this))
            actionVoice.setOnClickListener(HomeCallbackClickListener(1, this))
            // Handed to the host activity, which keeps it with a reference to this search field.
            callBackForRequestFocusOrders = PostFocusAction(searchInput)
        }
        contentViewBinding!!.emptyText.setTypeface(null, Typeface.BOLD)

        // The first load runs only after the search bar is wired, using the binding inflated in
        // onCreateView.
        loadOrders()

        // The pull distance given here is in pixels.
        contentViewBinding!!.refreshLayout.setDistanceToTriggerSync(300)
        contentViewBinding!!.refreshLayout.setOnRefreshListener(OrderRefreshListener(this@MyOrdersFragment))
    }

    /**
     * Page 2 means the first page was just requested, because loadOrders sent 1 and incremented,
     * so the bound model is replaced; any other value appends to the model already bound, which
     * must exist.
     */
    fun showOrders(orderListResponseModel: OrderListResponseModel) {
        if (page == 2) {
            contentViewBinding.orderListModel = orderListResponseModel
            if (contentViewBinding.orderListModel!!.orderList.isEmpty()) {
                // An empty first page shows EmptyOrdersFragment under a fixed tag, so a later
                // non-empty first page can find and remove it.
                childFragmentManager.beginTransaction().replace(R.id.empty_orders_container, EmptyOrdersFragment(), EmptyOrdersFragment::class.java.simpleName).commit()
            } else {
                val oldFragment = childFragmentManager.findFragmentByTag(EmptyOrdersFragment::class.java.simpleName)
                if (oldFragment != null) {
                    childFragmentManager.beginTransaction().remove(oldFragment).commit()
                }
                // Without a context, no adapter is set.
                contentViewBinding.ordersList.adapter = if (context != null) OrderAdapter(context!!, contentViewBinding.orderListModel!!.orderList) else null
                contentViewBinding.ordersList.isNestedScrollingEnabled = false
                // The list shown before (the cached page, or before a refresh) had its listener.
                contentViewBinding.ordersList.clearOnScrollListeners()
                contentViewBinding.ordersList.addOnScrollListener(OrderScrollListener(this@MyOrdersFragment))
            }
        } else {
            // Later pages are added to the list already bound; with 10 rows shown and 10 new ones,
            // the notified range starts at 20 - 10 = 10, the first new row.
            contentViewBinding.orderListModel!!.orderList.addAll(orderListResponseModel.orderList)
            contentViewBinding.ordersList.adapter?.run {
                notifyItemRangeChanged(contentViewBinding.orderListModel!!.orderList.size - orderListResponseModel.orderList.size, contentViewBinding.orderListModel!!.orderList.size)
            }

        }
    }

    /**
     * Receives the result of one order-list request and forwards it to the fragment, stopping the
     * spinner on both success and failure.
     */
    class OrderListSubscriber(context: Context, isProgressDialogRequired: Boolean, private val cbRef: MyOrdersFragment) : ResponseObserver<OrderListResponseModel>(context, isProgressDialogRequired) {
        override fun onNext(orderListResponseModel: OrderListResponseModel) {
            super.onNext(orderListResponseModel)
            cbRef.contentViewBinding.refreshLayout.setRefreshing(false)
            // A response with success false is handed to showError, which shows its message.
            if (orderListResponseModel.success) {
                cbRef.showOrders(orderListResponseModel)
            } else {
                cbRef.showError(orderListResponseModel)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            cbRef.contentViewBinding.refreshLayout.setRefreshing(false)
            // With no active network, the device counts as offline.
            val isNetworkAvailable = (((cbRef.context!!.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager).activeNetworkInfo?.isConnected == true)
            // && binds before ||, so a dialog appears when online and the error is not a 304, or
            // whenever no list has been bound yet; for example, a 304 while the cached list is
            // shown stays silent, but a 304 with nothing shown still opens the dialog.
            if (isNetworkAvailable && !(e is HttpException && e.code() == 304) || cbRef.contentViewBinding.orderListModel == null) {
                val baseActivity = cbRef.context as BaseActivity?
                val title: String? = cbRef.getString(R.string.error)
                val message = NetworkErrorHelper.getErrorMessage(cbRef.context, e)
                val positiveButtonText: String? = cbRef.getString(R.string.try_again)
                // Try again restarts the list from page 1.
                val positiveButtonClickListener = DialogInterface.OnClickListener { dialog, which ->
                    cbRef.loadOrders()
                }
                val negativeButtonText: String? = cbRef.getString(R.string.dismiss)
                // Dismiss leaves the screen through the activity's back handling.
                val negativeButtonClickListener = DialogInterface.OnClickListener { dialog, which -> cbRef.activity!!.onBackPressed() }
                if (baseActivity != null && title != null && message != null) {
                    // Only one custom dialog is shown at a time
                    if (baseActivity.mCustomDialog != null && baseActivity.mCustomDialog!!.isShowing) {
                        // No dialog is shown if one is already up.
                        return
                    }
                    val alertDialogBuilder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                    alertDialogBuilder.setTitle(title)
                    alertDialogBuilder.setMessage(message)
                    alertDialogBuilder.setCancelable(false)
                    if (positiveButtonText != null) {
                        alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                    } else {
                        alertDialogBuilder.setPositiveButton(baseActivity.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                    }
                    if (negativeButtonText != null) {
                        alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
                    }
                    baseActivity.mCustomDialog = alertDialogBuilder.create()
                    baseActivity.mCustomDialog?.show()
                }
            }

        }
    }

    /**
     * Returns null when the fragment has no view yet; a null lookup is stored too, but it is
     * retried on the next call because null counts as a miss.
     */
    fun findCachedView(parentId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![parentId]
        if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById(parentId)
            viewCache!!.put(parentId, view)
        }
        return view
    }

    /**
     * The request is disposed first so a late result cannot reach a binding whose view is gone;
     * the cache is cleared so lookups on the next view start fresh.
     */
    override fun onDestroyView() {
        ordersDisposable?.dispose()
        super.onDestroyView()
        viewCache?.clear()
    }
}
