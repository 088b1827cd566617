/*
 * Shows one catalog category's sub-categories, banner carousel, hot sellers and products, and
 * loads them from a remote API. loadSubCategoryData first draws any cached JSON for the request,
 * then sends the request with the cached ETag. SubCategoryObserver binds the fresh response on the
 * main thread, or shows a single error dialog through the hosting BaseActivity. bindModel may run
 * twice for one load, once with cached data and once with the response. Because of that, the
 * one-time setup (banner timer, item spacing) is tied to the adapter still being null. The banner
 * Timer is created once and cancelled in onDestroyView.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerPagerAdapter
import app.adapter.HorizontalProductAdapter
import app.adapter.SubCategoryAdapter
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.SpacingDecoration
import app.checkout.ViewUtils
import app.databinding2.CategoryTabsBinding
import app.network.ResponseObserver
import app.ui.dialogs.ServiceHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.models.homepage.Category
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import retrofit2.HttpException

class SubCategoryFragment : BaseErrorFragment() {

    private var categoryId: String = ""
    private var categoryTitle: String = ""
    /**
     * Owned by this fragment; set on the first banner binding and cancelled and cleared when the
     * view is destroyed.
     */
    private var bannerTimer: Timer? = null
    lateinit var binding: CategoryTabsBinding

    /**
     * Runs on the Timer's background thread, so the page change is posted to the UI thread; s is
     * the page count to use only while the pager has no adapter.
     */
    inner class BannerAutoScrollTask(private val pager: ViewPager , private val s: Int) : TimerTask() {
        override fun run() {
            // Advances one page and wraps around: with 3 pages and current item 2, (2 + 1) % 3 = 0
            // returns to the first banner.
            activity?.runOnUiThread { pager.currentItem = (pager.currentItem + 1) % (pager.adapter?.count ?: s) }
        }
    }

    /**
     * Stores the cache key in title, reads the ETag and cached body under that key, and starts the
     * request; the refresh indicator is cleared by the observer.
     */
    fun loadSubCategoryData() {
        binding.setRefreshing(true)

        // cache key of this request
        title = ViewUtils.sha256Hex("getSubCategoryData" +
                context?.run { SessionUtils.getCustomerToken(this) } +
                context?.run { SessionUtils.getStoreId(this) } +
                context?.run { SessionUtils.getCurrencyCode(this) } +
                categoryId)

        // Skipped entirely when the fragment has no context, so no request is sent; a cached body
        // can still be bound below.
        context?.apply {
            // The ETag from the last cached response under this key is sent with the request, so
            // the server can answer 304 when nothing changed.
            val authToken: String = BaseActivity.productCache.getETag(title)
            val apiDetails: ApiDetails = ApiClient.getClient()!!.create(ApiDetails::class.java)
            val observable: Observable<SubCategoryResponseModel> = apiDetails.getSubCategoryData(authToken,
                    SessionUtils.getCustomerToken(this), SessionUtils.getStoreId(this), SessionUtils.getCurrencyCode(this),
                    SessionUtils.getLanguage(this), ViewUtils.screenWidth, ViewUtils.screenDensity, categoryId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()) //applying schedulers and getting back response
            // The response is delivered on the main thread by observeOn, so the cached binding
            // below runs before onNext.
            observable.subscribe(SubCategoryObserver(context!!, false, this@SubCategoryFragment))
        }

        // Shows cached content at once while the request is in flight; a blank string means
        // nothing is cached for this key.
        val serializedData: String = BaseActivity.productCache.getCachedResponse(title)
        if (serializedData.isNotBlank()) {
            bindModel(BaseActivity.mGson.fromJson(serializedData, SubCategoryResponseModel::class.java))
        }
    }

    /**
     * Can run twice per load, once with cached data and once with the response, so per-view setup
     * below is guarded by a null-adapter check while adapters are replaced each time.
     */
    private fun bindModel(data: SubCategoryResponseModel) {
        data.apply {
            // Overwrites the response's id and name with the values taken from the fragment
            // arguments before the model reaches the layout.
            id = this@SubCategoryFragment.categoryId
            name = this@SubCategoryFragment.categoryTitle
            binding.setCategory(this)
        }
        binding.setTabHandler(ServiceHolder(this))
        if (data.bannerImage.isNotEmpty()) {
            val bannerList: ArrayList<BannerImage> = data.bannerImage
            // A null adapter marks the first binding, so the tab indicator and auto-scroll timer
            // are set up only once rather than once per bind.
            if (binding.categoryBannerViewPager.adapter == null) {
                binding.tabLayout.setupWithViewPager(binding.categoryBannerViewPager, true)
                val timer = Timer()
                bannerTimer = timer
                // First advance after DELAY_TIME_MS, then every PERIOD_TIME_MS at a fixed rate.
                timer.scheduleAtFixedRate(BannerAutoScrollTask(binding.categoryBannerViewPager, bannerList.size), DELAY_TIME_MS.toLong(), PERIOD_TIME_MS.toLong())
            }
            binding.categoryBannerViewPager.adapter = BannerPagerAdapter(context as BaseActivity, bannerList)
            binding.categoryBannerViewPager.offscreenPageLimit = 2
        }
        if (data.hotSeller.isNotEmpty()) {
            val hotSellerProductList: ArrayList<ProductTileData> = data.hotSeller
            // Adds the spacing decoration only on first binding; adding it again would stack the
            // spacing.
            if (binding.hotSellersCarouselRv.adapter == null) {
                binding.hotSellersCarouselRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.spacing_tiny).toInt()))
            }
            binding.hotSellersCarouselRv.adapter = context?.run { HorizontalProductAdapter(this, hotSellerProductList) }
            binding.hotSellersCarouselRv.isNestedScrollingEnabled = false
        }
        // An empty list leaves any previously bound adapter in place.
        if (data.subCategoriesList.isNotEmpty()) {
            val subCategoryList: ArrayList<Category> = data.subCategoriesList
            binding.subCategoriesRv.adapter = context?.run { SubCategoryAdapter(this, subCategoryList) }
        }
        if (data.productList.isNotEmpty()) {
            val productList: ArrayList<ProductTileData> = data.productList
            if (binding.productsCarouselRv.adapter == null) {
                binding.productsCarouselRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.spacing_tiny).toInt()))
            }
            binding.productsCarouselRv.adapter = context?.run { HorizontalProductAdapter(this, productList) }
            binding.productsCarouselRv.isNestedScrollingEnabled = false
        }
    }

    /**
     * Clears the refresh indicator and either binds the model or shows a non-cancelable error
     * dialog on the hosting BaseActivity.
     */
    class SubCategoryObserver(context: Context, lockTouchEvents: Boolean, private val subCategoryFragment: SubCategoryFragment) : ResponseObserver<SubCategoryResponseModel>(context, lockTouchEvents) {
        override fun onNext(subCategoryResponseModel: SubCategoryResponseModel) {
            super.onNext(subCategoryResponseModel)
            subCategoryFragment.binding.setRefreshing(false)
            // success false still counts as a delivered response; the server message is shown with
            // a retry button.
            if (subCategoryResponseModel.success) {
                subCategoryFragment.bindModel(subCategoryResponseModel)
            } else {
                val context = subCategoryFragment.context as BaseActivity?
                val dialogTitle: String? = subCategoryFragment.getString(R.string.error)
                val message: String? = subCategoryResponseModel.message
                val positiveButtonText: String? = subCategoryFragment.getString(R.string.try_again)
                val positiveButtonListener = RefreshDialogListener(subCategoryFragment)
                val negativeButtonText: String? = subCategoryFragment.getString(R.string.dismiss)
                val negativeButtonListener = DismissListener.instance
                if (context != null && dialogTitle != null && message != null) {
                    // only one dialog at a time
                    if (context.mCustomDialog != null && context.mCustomDialog!!.isShowing) {
                        return
                    }
                    val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    alertDialogBuilder.setTitle(dialogTitle)
                    alertDialogBuilder.setMessage(message)
                    alertDialogBuilder.setCancelable(false)
                    if (positiveButtonText != null) {
                        alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonListener)
                    } else {
                        alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                    }
                    if (negativeButtonText != null) {
                        alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonListener)
                    }
                    context.mCustomDialog = alertDialogBuilder.create()
                    context.mCustomDialog?.show()
                }
            }
        }

        /**
         * Decides between silently keeping the current content and showing an error dialog built
         * from NetworkErrorHelper's message.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            subCategoryFragment.binding.setRefreshing(false)
            val isNetworkConnected: Boolean? = subCategoryFragment.context?.run {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
            } ?: return
            // offline or not modified: keep what is already shown
            if (!isNetworkConnected!! || (e is HttpException && e.code() == 304)) {
                if (subCategoryFragment.binding.category != null) {
                    return
                }
            }
            val context = subCategoryFragment.context as BaseActivity?
            val dialogTitle: String? = subCategoryFragment.getString(R.string.error)
            val message: String? = NetworkErrorHelper.getErrorMessage(subCategoryFragment.context, e)
            val positiveButtonText: String? = subCategoryFragment.getString(R.string.try_again)
            // The retry button here uses DismissClickListener, whereas the success-false path uses
            // RefreshDialogListener.
            val positiveButtonListener = DismissClickListener(subCategoryFragment)
            val negativeButtonText: String? = subCategoryFragment.getString(R.string.dismiss)
            val negativeButtonListener = DismissListener.instance
            if (context != null && dialogTitle != null && message != null) {
                // only one dialog at a time
                if (context.mCustomDialog != null && context.mCustomDialog!!.isShowing) {
                    return
                }
                val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                alertDialogBuilder.setTitle(dialogTitle)
                alertDialogBuilder.setMessage(message)
                alertDialogBuilder.setCancelable(false)
                if (positiveButtonText != null) {
                    alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonListener)
                } else {
                    alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                }
                if (negativeButtonText != null) {
                    alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonListener)
                }
                context.mCustomDialog = alertDialogBuilder.create()
                context.mCustomDialog?.show()
            }
        }
    }

    override fun releaseResources() {}
    override fun onDestroyView() {
        // Stops the timer so no scroll task posts to a pager whose view is gone; a later bind with
        // a null adapter schedules a new one.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Initial banner auto-scroll delay and repeat period, in milliseconds.
         */
        private const val DELAY_TIME_MS = 1000
        private const val PERIOD_TIME_MS = 10000
    }

    /**
     * Reads the category title and id from the arguments, then starts loading; binding already
     * exists because onCreateView runs first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        categoryTitle = arguments?.getString("catalogTitle").toString()
        categoryId = arguments?.getString("catalogId").toString()
        loadSubCategoryData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_sub_category, container, false)
        return binding.root
    }
}
