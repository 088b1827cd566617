/*
 * Shows the session customer's wish list as a paged two-column grid below a search bar.
 * onActivityCreated wires the search bar and shows any list kept in AppStore or in the response
 * cache. It then calls loadWishList, which requests the page held in pageNumber and advances it.
 * WishListObserver passes each successful reply to populateWishList. For the first page, that
 * builds the grid or the empty state; later pages, fetched through loadMore, are appended.
 * Failures raise a non-cancelable dialog kept on the host BaseActivity, and showError's dialog
 * requests the failed page again.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.WishListAdapter
import app.checkout.AppStore
import app.checkout.DeviceUtils
import app.checkout.NetworkErrorHelper
import app.checkout.ViewUtils
import app.databinding2.WishListBinding
import app.home.listeners.WishListScrollListener
import app.network.ResponseObserver
import app.ui.dialogs.DialogHost
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.WishListResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import unnamed.HomeCallbackClickListenerSecond

class WishListFragment : BaseErrorFragment() {
    /**
     * This is the page the next loadWishList asks for. Each request increments it, so while a
     * reply is pending it is one past the page that reply holds.
     */
    @JvmField
    var pageNumber = 1

    /**
     * Set in onCreateView. loadWishList, populateWishList, releaseResources and WishListObserver
     * all read it, so none of them may run before the view is created.
     */
    internal lateinit var contentBinding: WishListBinding

    /**
     * Null until onActivityCreated, and stays null if the host has no options menu yet. Every use
     * goes through a safe call.
     */
    internal var menuItem: MenuItem? = null

    /** The key the current page's reply is cached and tagged under. */
    var CACHE_KEY = ""

    // ============================================ Lifecycle Methods ================================================ //

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.activity_my_wishlist, container, false)
        return contentBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Throws ClassCastException if the host activity is not a HomeActivity.
        val homeActivity = context as HomeActivity
        // The toolbar's share item, shown while the list holds something to share.
        menuItem = homeActivity.optionsMenu?.findItem(R.id.menu_item_share)
        val searchLayout = requireView().findViewById<View>(R.id.layout_search_bar_wishlist)
        val editText = searchLayout.findViewById<View>(R.id.et_search) as EditText
        val cameraIcon = searchLayout.findViewById<View>(R.id.action_camera) as ImageView
        val voiceIcon = searchLayout.findViewById<View>(R.id.action_voice) as ImageView
        editText.post(FocusRunnable(editText))

        editText.setOnClickListener(SearchViewClickListener(this, homeActivity))
        cameraIcon.setOnClickListener(HomeCallbackClickListenerSecond(0, homeActivity))
        voiceIcon.setOnClickListener(HomeCallbackClickListenerSecond(1, homeActivity))

        homeActivity.callBackForRequestFocusFavourites = FocusEditTextAction(editText)

        // Reset on every view creation, because the fragment instance and its pageNumber can
        // outlive its view.
        pageNumber = 1

        // A list already fetched and stored in AppStore is shown at once, then requested again so
        // items added elsewhere since show. pageNumber is set to 2 first so populateWishList does
        // the full first-page setup.
        if (AppStore.isSyncing) {

            pageNumber = 2

            // Relies on AppStore.wishList being non-null here; WishListObserver sets it together
            // with isSyncing.
            populateWishList(AppStore.wishList!!)

            // Back to 1 so loadWishList requests page 1 again, which leaves pageNumber at 2.
            pageNumber = 1
            loadWishList()
        } else {
            loadWishList()
        }

        // Show the cached response, if any, while the request runs
        val cachedResponse = BaseActivity.productCache.getCachedResponse(CACHE_KEY)
        // CACHE_KEY was just set by loadWishList for page 1, and pageNumber is now 2, so a cached
        // list takes populateWishList's first-page branch. The network reply is delivered later on
        // the main thread and replaces it.
        if (!cachedResponse.isBlank()) {
            val cacheData = BaseActivity.mGson.fromJson(cachedResponse, WishListResponseModel::class.java)
            // Only a cached list with items is shown, so a cached empty list never adds the
            // empty-state fragment.
            if (cacheData.totalCount > 0) {
                populateWishList(cacheData)
            }
        }

    }


    /**
     * Sets showEmpty until the observer clears it, then requests the page in pageNumber with the
     * ETag stored for that page's key.
     */
    fun loadWishList() {
        contentBinding.showEmpty = true
        // The key is the SHA-256 hex of "getWishList" followed by customer id, store id, currency
        // code and page. For example, customer 5, store 1, USD, page 1 hashes "getWishList51USD1".
        // A missing context appends "null" for each part.
        CACHE_KEY = ViewUtils.helpers.sha256Hex(StringBuilder("getWishList").append(context?.let { DeviceUtils.SessionUtils.getCustomerId(it) }).append(context?.let { DeviceUtils.SessionUtils.getStoreId(it) }).append(context?.let { DeviceUtils.SessionUtils.getCurrencyCode(it) }).append(pageNumber).toString())

        // Nothing is requested while detached, though CACHE_KEY has already changed and showEmpty
        // stays true.
        context?.let {
            // pageNumber++ sends the current page, then advances it. A request for page 1 leaves
            // pageNumber at 2, which is why populateWishList treats 2 as the first page. The call
            // runs on the io scheduler and the reply comes back on the main thread.
            ApiClient.getClient()!!
                    .create(ApiDetails::class.java)
                    .getWishList(BaseActivity.productCache.getETag(CACHE_KEY),
                            DeviceUtils.SessionUtils.getCustomerId(it),
                            DeviceUtils.SessionUtils.getStoreId(it),
                            DeviceUtils.SessionUtils.getCurrencyCode(it),
                            pageNumber++)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(WishListObserver(context!!, false, this))
        }
    }


    /**
     * Removes every scroll listener from the grid, including each WishListScrollListener that
     * populateWishList added.
     */
    override fun releaseResources() {
        contentBinding.wishListRv.clearOnScrollListeners()
    }

    /** Shows the new cart count on the cart menu item's badge. */
    fun updateCartCount(cartCount: Int) {
        (menuItem?.icon as? LayerDrawable)?.let { ViewUtils.setBadgeCount(requireContext(), it, cartCount) }
    }

    /** The paging state the scroll listener reads. */
    fun viewModel() = contentBinding.viewModel!!

    /**
     * pageNumber already points one past the last requested page, so this fetches the next page.
     */
    fun loadMore() = loadWishList()

    fun getContentBinding(): WishListBinding {
        return contentBinding
    }

    /**
     * pageNumber is 2 exactly when this reply is page 1, because loadWishList has already advanced
     * it. onActivityCreated sets it to 2 to get the same path. For any other value, the reply is
     * appended to the list already shown.
     */
    fun populateWishList(wishListModel: WishListResponseModel) {
        if (pageNumber == 2) {
            // The Handler uses the calling thread's looper. Share visibility is set 500 ms later,
            // reading menuItem at that time.
            Handler().postDelayed({
                menuItem?.isVisible = wishListModel.totalCount != 0
            }, 500)
            // Replaces any earlier list, including one shown from AppStore or the cache.
            contentBinding.wishList = wishListModel

            if (contentBinding.wishList!!.wishList.isEmpty()) {
                val fragmentManager = childFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                val title = getString(R.string.empty_wishlist)
                val subtitle = getString(R.string.there_is_not_item_in_your_wishlist)
                val emptyStateFragment = EmptyStateFragment()
                val bundle = Bundle()
                bundle.putInt("emptyFragmentDrawableId", R.drawable.ic_no_product___cart_bag)
                bundle.putString("emptyFragmentTitleId", title)
                bundle.putString("emptyFragmentSubtitleId", subtitle)
                bundle.putBoolean("hideContinueShoppingBtn", true)
                emptyStateFragment.arguments = bundle
                // Tagged with the class's simple name so the non-empty branch can find and remove
                // it.
                fragmentTransaction.add(R.id.main_container, emptyStateFragment, EmptyStateFragment::class.java.simpleName)
                fragmentTransaction.commit()

            } else {

                val savedFragment = childFragmentManager.findFragmentByTag(EmptyStateFragment::class.java.simpleName)
                if (savedFragment != null) {
                    val fragmentManager = childFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.remove(savedFragment)
                    fragmentTransaction.commit()
                }
                contentBinding.wishListRv.isNestedScrollingEnabled = false
                contentBinding.wishListRv.layoutManager = GridLayoutManager(context, 2)
                // The adapter holds the binding's own list, so later pages added to it show
                // through the same adapter. No adapter is set while context is null.
                contentBinding.wishListRv.adapter = context?.let { WishListAdapter(this, contentBinding.wishList!!.wishList, it) }
                // releaseResources removes this listener.
                contentBinding.wishListRv.addOnScrollListener(WishListScrollListener(this))

            }

            // viewModel() reads this; it stays unset while context is null.
            contentBinding.viewModel = context?.let { DialogHost(this, it) }
        } else {
            // A first-page call must have set contentBinding.wishList, or this throws.
            contentBinding.wishList!!.wishList.addAll(wishListModel.wishList)
            // The insert starts at the old size. For example, 10 items plus 6 new gives size 16,
            // start 16 - 6 = 10, count 6.
            contentBinding.wishListRv.adapter?.notifyItemRangeInserted(contentBinding.wishList!!.wishList.size - wishListModel.wishList.size, wishListModel.wishList.size)
        }

    }

    /**
     * Handles a reply whose success flag is false. errorType must be a BaseModel, or the cast
     * throws.
     */
    override fun showError(errorType: Any?) {
        super.showError(errorType)
        val baseModel = errorType as BaseModel
        when (baseModel.otherError) {
            "customerNotExist" -> {
                // no dialog for a customer that no longer exists
            }
            else -> {
                val dialogActivity = activity as BaseActivity
                val title = this.getString(R.string.error)
                val message = baseModel.message
                val positiveButtonText = this.getString(R.string.ok)
                // loadWishList already advanced pageNumber, so if page 3 failed it is 4.
                // Decrementing gives 3, and the same page is requested again.
                val positiveButtonListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // retry the page that failed
                    pageNumber--
                    loadWishList()
                }
                // A null message means no dialog is shown.
                if (title != null && message != null) {
                    // Only one dialog per activity: while mCustomDialog is showing, this error is
                    // dropped.
                    if (dialogActivity.mCustomDialog != null && dialogActivity.mCustomDialog!!.isShowing) {
                        return
                    }
                    val builder = AlertDialog.Builder(dialogActivity, R.style.AlertDialogTheme)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setCancelable(false)
                    if (positiveButtonText != null) {
                        builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                    } else {
                        builder.setPositiveButton(dialogActivity.resources.getString(R.string.ok)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                    }
                    // Stored on the activity so the showing check above, here and in
                    // WishListObserver, sees it.
                    dialogActivity.mCustomDialog = builder.create()
                    dialogActivity.mCustomDialog?.show()
                }
            }
        }
    }


    /**
     * Receives getWishList replies for WishListFragment on the main thread; isLifeCycle is passed
     * on to ResponseObserver unchanged.
     */
    class WishListObserver(context: Context, isLifeCycle: Boolean, private val fragment: WishListFragment) : ResponseObserver<WishListResponseModel>(context, isLifeCycle) {
        override fun onNext(wishListModel: WishListResponseModel) {
            super.onNext(wishListModel)
            // Clears the flag loadWishList set, on success and failure alike.
            fragment.getContentBinding().showEmpty = false
            if (wishListModel.success) {
                fragment.populateWishList(wishListModel)
                // Kept for the next onActivityCreated, which shows it as the first page. A later
                // page's reply replaces it here.
                AppStore.wishList = wishListModel
                AppStore.isSyncing = true
            } else {
                fragment.showError(wishListModel)
            }

        }

        override fun onError(e: Throwable) {
            super.onError(e)
            fragment.getContentBinding().showEmpty = false
            // Throws if the fragment is detached when the error arrives.
            val cm = fragment.context!!.let {
                it.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
            }

            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // No active network counts as offline.
            val isConnected: Boolean = activeNetwork?.isConnected == true

            // offline or not modified: keep the data already shown
            if (!isConnected || (e is HttpException && e.code() == 304)) {
                // The request sent the cached ETag, so a 304 means the page is unchanged. These
                // failures stay silent only when a list is already bound; otherwise the dialog
                // below still appears.
                if (fragment.getContentBinding().wishList != null) {
                    return
                }
            }
            val dialogActivity = fragment.activity as BaseActivity
            val title = fragment.getString(R.string.error)
            val message = NetworkErrorHelper.getErrorMessage(fragment.context, e)
            val positiveButtonText = fragment.getString(R.string.try_again)
            // Try again goes to RetryDialogListener and Dismiss to DismissDialogListener.
            val retryListener = RetryDialogListener(fragment)
            val negativeButtonText = fragment.getString(R.string.dismiss)
            if (title != null && message != null) {
                // Same single-dialog rule as showError: if the activity's dialog is showing, this
                // failure shows nothing.
                if (dialogActivity.mCustomDialog != null && dialogActivity.mCustomDialog!!.isShowing) {
                    return
                }
                val builder = AlertDialog.Builder(dialogActivity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, retryListener)
                } else {
                    builder.setPositiveButton(dialogActivity.resources.getString(R.string.ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                }
                if (negativeButtonText != null) {
                    builder.setNegativeButton(negativeButtonText, DismissDialogListener)
                }
                dialogActivity.mCustomDialog = builder.create()
                dialogActivity.mCustomDialog?.show()
            }
        }
    }
}
