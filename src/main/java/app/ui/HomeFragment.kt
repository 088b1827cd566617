/*
 * Shows the store's home page: it inflates the layout, wires the search bar to callbacks on the
 * host HomeActivity, and then takes home page data from one of three sources. Those sources are an
 * intent extra, the model kept in AppStore, or a network request whose result arrives through
 * HomePageObserver. Each accepted model goes through saveHomePageData, which copies it into the
 * companion field, the activity, shared preferences and session settings before displayHomePage
 * rebuilds the carousel container. Cart details are fetched or reused the same way, and the
 * inherited title field holds the cache key of whichever request was set up last.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BannerAdapter
import app.adapter.FeaturedCategoryAdapter
import app.adapter.HomeBannerAdapter
import app.adapter.HorizontalProductAdapter
import app.adapter.TopBannerPagerAdapter
import app.checkout.AppStore
import app.checkout.AppUpdateListener
import app.checkout.AppUpdater
import app.checkout.LegacyUpdateTask
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.SpacingDecoration
import app.checkout.ViewUtils
import app.databinding2.CarouselBinding
import app.databinding2.CarouselBinding3
import app.databinding2.CarouselBinding4
import app.databinding2.CarouselBinding6
import app.databinding2.CarouselItemBinding
import app.databinding2.CarouselSectionBinding
import app.databinding2.HomeCarouselBinding
import app.databinding2.HomePageBinding
import app.network.ResponseObserver
import app.ui.dialogs.CustomCarouselNavigator
import app.ui.dialogs.HomeActivityHelper
import app.ui.dialogs.ProductActionHandler
import com.cartpk.android1.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.SortOrder
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.homepage.Carousel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import java.net.HttpURLConnection
import java.util.Random
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every cast of context here assumes the host is a HomeActivity, which is also a BaseActivity and
 * an AppCompatActivity; any other host fails with a ClassCastException.
 */
class HomeFragment : BaseErrorFragment() {

    /**
     * Shared by all instances. It holds the last model passed to saveHomePageData or read from the
     * response cache, and the banner and category builders read themeType from it rather than from
     * the carousel they are given.
     */
    companion object {
        var homePageData = HomePageDataModel()
    }

    /**
     * Set in onCreateView. HomePageObserver and handleError reach into it from outside, so they
     * must not run before the view exists.
     */
    lateinit var mContentViewBinding: HomePageBinding
    /**
     * Assigned only on the API 21+ branch taken when the intent carries home page data; nothing
     * else in this class reads it.
     */
    private lateinit var updateHelper: AppUpdater

    /**
     * The argument must be a BaseModel; anything else fails at the cast. An otherError of
     * "customerNotExist" shows nothing beyond what the base class does.
     */
    override fun showError(o: Any?) {
        super.showError(o)
        val baseModel = o as BaseModel
        when (baseModel.otherError) {
            "customerNotExist" -> Unit
            else -> {
                // With no context (fragment detached) no toast is shown. An empty message also
                // shows none.
                this.context?.let {
                    if (baseModel.message!!.isNotEmpty()) {
                        val activity = it as BaseActivity
                        // The activity keeps one toast, so a new message cancels the previous one
                        // instead of queueing behind it.
                        activity.mToast?.cancel()
                        activity.mToast = Toast.makeText(it, baseModel.message!!, Toast.LENGTH_LONG)
                        activity.mToast!!.show()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mContentViewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home, container, false
        )
        return mContentViewBinding.root
    }

    /**
     * The search field's focus callback points at this view, so it goes with it.
     */
    override fun releaseResources() {
        (activity as BaseActivity?)?.callBackForRequestFocusHomeFrag = null
    }

    /**
     * Recently viewed products are reloaded on every resume, so items viewed on other screens
     * appear when the user returns here.
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.hideKeyboard(context as HomeActivity)
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this)
        updateRecentlyViewed()
    }

    /**
     * Runs the setup in order: search bar wiring, pull-to-refresh, choosing the home page data
     * source, then the cart details.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val hostActivity = context as HomeActivity
        val search_bar = requireView().findViewById<View>(R.id.layout_search_bar)
        val et_Search = search_bar.findViewById<EditText>(R.id.et_search)
        val action_camera = search_bar.findViewById<ImageView>(R.id.action_camera)
        val action_voice = search_bar.findViewById<ImageView>(R.id.action_voice)

        // The root view takes focus first. The posted request at the end of this method then moves
        // it to the search field.
        this.view?.isFocusableInTouchMode = true
        this.view?.requestFocus()

        // The search, camera and voice buttons only forward to nullable activity callbacks, so a
        // callback the activity has not set makes its tap do nothing.
        et_Search.setOnClickListener {
            hostActivity.callBackForSearchView?.invoke(this@HomeFragment)
        }

        action_camera.setOnClickListener {
            hostActivity.callBackForCamera?.invoke()

        }

        action_voice.setOnClickListener {
            hostActivity.callBackForVoice?.invoke()
        }

        // Lets the activity ask for focus on the search field later. post defers the request until
        // the view's message queue runs it; releaseResources clears the callback again.
        hostActivity.callBackForRequestFocusHomeFrag = {
            et_Search.post {
                et_Search.requestFocus()
            }
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mContentViewBinding.sectionTitle.setTypeface(null, Typeface.BOLD)
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this)
        ViewUtils.hideKeyboard(context as HomeActivity)
        // The distance is in pixels. A completed pull reloads the page from the network, and the
        // spinner is stopped in HomePageObserver.
        mContentViewBinding.swipeRefreshLayout.setDistanceToTriggerSync(300)
        mContentViewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadHomePageData()
        }
        // When the launching intent carries a model, it is saved and displayed at once. The update
        // check starts, and then the model is either kept or replaced.
        if (requireActivity().intent.hasExtra("homePageData")) {
            homePageData = requireActivity().intent.getParcelableExtra("homePageData")!!
            saveHomePageData(homePageData)
            // API 21 and above use the Play Core in-app update flow; older devices run
            // LegacyUpdateTask instead.
            if (Build.VERSION.SDK_INT >= 21) {
                updateHelper = (context as HomeActivity).inAppUpdateHelper
                updateHelper.updateManager = AppUpdateManagerFactory.create(updateHelper.mContext)
                // The install-state listener is registered before the update info is requested.
                // The info result is delivered on the main thread to AppUpdateListener.
                updateHelper.updateManager.registerListener(updateHelper.installStateUpdatedListener)
                updateHelper.updateManager.appUpdateInfo
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateListener(updateHelper))
            } else
                context?.let {
                    LegacyUpdateTask(it).execute()
                }
            // Unless the extra is flagged as fresh, the intent model is followed by a network load
            // when AppStore has no carousels, or else by a second save and display of the AppStore
            // model.
            if (!requireActivity().intent.getBooleanExtra("isFreshHomePageData", false)) {
                if (AppStore.homePageData.carousel.isNullOrEmpty()) loadHomePageData()
                else {
                    saveHomePageData(AppStore.homePageData)
                }
            } else context?.let { SessionUtils.setWishlistEnabled(it, homePageData.wishlistEnable) }
        } else {
            // Without the extra, the AppStore model is shown if it has carousels; otherwise a
            // network load starts.
            if (AppStore.homePageData.carousel.isNullOrEmpty()) loadHomePageData()
            else {
                saveHomePageData(AppStore.homePageData)
            }

            // Show the cached response for the last requested alias, if any
            val cachedHomePageData = BaseActivity.productCache.getCachedResponse(title)
            // loadHomePageData sets title synchronously before its request is subscribed,
            // so on that path this lookup uses the home page alias. This read has to come before
            // the cart block below, which overwrites title with the cart key.
            if (!cachedHomePageData.isBlank()) {
                // The cached JSON replaces the companion model and is displayed directly.
                // saveHomePageData is skipped, so preferences, the drawer and the session settings
                // are not touched on this path.
                homePageData = BaseActivity.mGson
                    .fromJson(cachedHomePageData, HomePageDataModel::class.java)
                displayHomePage()
            }
        }

        // The cart key combines customer id, group, store id and store code. With no context, each
        // part renders as the text "null", but then the request below is skipped anyway.
        if (AppStore.cartDetails == null) {
            title = ViewUtils.sha256Hex("getCartDetails${context?.run {
                SessionUtils.getCustomerId(this)
            }}" + "${context?.run {
                SessionUtils.getCustomerGroup(this)
            }}" + "${context?.run {
                SessionUtils.getStoreId(this)
            }}" + context?.run {
                SessionUtils.getStoreCode(this)
            })
            // The stored ETag for the cart key goes out as the first argument. The customer id is
            // sent only when logged in, and an empty string otherwise.
            context?.let {
                BaseActivity.productCache.getETag(title)
                    .let { authKey ->
                        ApiClient.getClient()!!.create(ApiDetails::class.java)
                            .getCartDetails(authKey,
                                if (SessionUtils.isLoggedIn(it)) SessionUtils.getCustomerId(it) else "",
                                SessionUtils.getCustomerGroup(it),
                                SessionUtils.getStoreId(it),
                                ViewUtils.screenWidth,
                                SessionUtils.getStoreCode(it),
                                SessionUtils.getQuoteId(it),
                                SessionUtils.getCurrencyCode(it))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(CartDetailsSubscriber(context!!, true, this))
                    }
            }
        } else {
            // Cart details already held in AppStore are bound without a request.
            updateCartDetails(AppStore.cartDetails!!)
        }
        // Posted, so it runs after the focus request on the root view made above.
        et_Search.post {
            et_Search.requestFocus()
        }

    }

    /**
     * Called from pull-to-refresh, from the error dialog's try again button, and when no stored
     * model has carousels. With no context nothing is requested.
     */
    fun loadHomePageData() {
        mContentViewBinding.swipeRefreshLayout.isRefreshing = true
        // The alias becomes title before the request is subscribed, so the cache read in
        // onActivityCreated that follows this call uses the home page key.
        title = homePageDataApiAlias
        context
            ?.let {
                // The stored ETag for the alias is sent with the request. The response goes to
                // HomePageObserver with showProgress false, since the swipe spinner already shows
                // progress.
                BaseActivity.productCache
                    .getETag(title)
                    .let { authKey ->
                        ApiClient.getClient()!!.create(ApiDetails::class.java)
                            .getHomePageData(
                                authKey,
                                SessionUtils.getCustomerToken(it),
                                SessionUtils.getCustomerId(it),
                                SessionUtils.getStoreId(it),
                                SessionUtils.getCustomerGroup(it),
                                SessionUtils.getStoreCode(it),
                                ViewUtils.screenWidth,
                                ViewUtils.screenDensity,
                                0,
                                "",
                                SessionUtils.getCurrencyCode(it),
                                SessionUtils.getQuoteId(it)
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(HomePageObserver(context!!, false, this))
                    }
            }
    }

    /**
     * The fragment is passed in explicitly, so the observer can call this with its own reference.
     * requireActivity throws if the fragment is no longer attached.
     */
    fun handleError(fragment: HomeFragment, error: Throwable) {
        val connectivityManager = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        // Stays silent when content is already bound and either the device is offline or the
        // server answered 304. For example, offline with a page shown returns here; offline with
        // nothing shown, or an HTTP 500, goes on to the dialog.
        if ((!isConnected || error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_MODIFIED) && fragment.mContentViewBinding.homePageData != null) {
            return
        }
        val baseActivity = fragment.requireActivity() as BaseActivity
        val title = fragment.getString(R.string.error)
        val message = NetworkErrorHelper.getErrorMessage(fragment.requireActivity(), error)
        val tryAgainText = fragment.getString(R.string.try_again)
        val tryAgainListener = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            fragment.loadHomePageData()
        }
        val dismissText = fragment.getString(R.string.dismiss)
        val dismissListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
        // A dialog is built only when both a title and a message are available.
        if (title != null && message != null) {
            val customDialog = baseActivity.mCustomDialog
            // Only one error dialog at a time: nothing new is built while the activity's current
            // dialog is still showing. The try again button reloads the page; dismiss only closes.
            if (customDialog == null || !customDialog.isShowing) {
                val builder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                // Not cancelable, so the dialog closes only through one of its buttons.
                builder.setCancelable(false)
                // Without try again text, the positive button falls back to a plain OK that only
                // dismisses.
                if (tryAgainText != null) {
                    builder.setPositiveButton(tryAgainText, tryAgainListener)
                } else {
                    builder.setPositiveButton(
                        baseActivity.getResources()
                            .getString(R.string.ok), DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                    )
                }
                if (dismissText != null) {
                    builder.setNegativeButton(dismissText, dismissListener)
                }
                // Stored on the activity so the next call sees it showing and does not build a
                // second dialog.
                baseActivity.mCustomDialog = builder.create()
                baseActivity.mCustomDialog?.show()
            }
        }
    }

    /**
     * Joins "homePageData" with the customer token, id, group, store id and store code, then
     * passes the result through ViewUtils.sha256Hex. Each customer and store combination therefore
     * gets its own cache entry and ETag, and a missing context contributes "null" for each part.
     */
    private val homePageDataApiAlias: String
        get() {
            val sb = StringBuilder("homePageData")
            sb.append(context?.let { SessionUtils.getCustomerToken(it) })
            sb.append(context?.let { SessionUtils.getCustomerId(it) })
            sb.append(context?.let { SessionUtils.getCustomerGroup(it) })
            sb.append(context?.let { SessionUtils.getStoreId(it) })
            sb.append(context?.let { SessionUtils.getStoreCode(it) })
            return ViewUtils.sha256Hex(sb.toString())
        }

    /**
     * Builds a horizontal list of image banners. With no banners the adapter stays null and only
     * the titled layout is added.
     */
    private fun addImageCarousel(carousel: Carousel) {
        val dataBinding = DataBindingUtil.inflate<CarouselBinding>(layoutInflater,
            R.layout.image_carousel_layout,
            mContentViewBinding.carouselContainer,
            false)
        dataBinding.carousel = carousel
        dataBinding.titleText.setTypeface(null, Typeface.BOLD)
        // Each builder adds its decoration to a freshly inflated list, so the spacing is applied
        // exactly once per display.
        dataBinding.carouselBannerViewPager.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.spacing_generic).toInt()))
        dataBinding.carouselBannerViewPager.adapter = carousel.banners?.let {
            HomeBannerAdapter(context as HomeActivity, it)
        }
        dataBinding.carouselBannerViewPager.layoutManager = LinearLayoutManager(context as HomeActivity,
            LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.carouselContainer.addView(dataBinding.root)
    }

    /**
     * Expects a non-null productList. Because the layout is chosen at random, the same carousel
     * can change layout on every display or refresh.
     */
    private fun addProductCarousel(carousel: Carousel) {
        // Pick one of the four product carousel layouts at random
        var productListSize = carousel.productList!!.size
        if (productListSize > 1) {
            // nextInt(min(n - 1, 4)) + 1 gives a value from 1 to n - 1, at most 4. For example, 5
            // products gives 1 to 4 and 2 products always gives 1. Lists of 0 or 1 products get layout 1.
            productListSize = Random().nextInt(minOf(productListSize - 1, 4)) + 1
        } else {
            productListSize = 1
        }
        when (productListSize) {
            // Only layout 1 fills a RecyclerView directly. Layouts 2 to 4 pass the product list to
            // ProductActionHandler through their bindings.
            1 -> {
                val dataBinding = DataBindingUtil.inflate<CarouselBinding4>(layoutInflater,
                    R.layout.product_carousel_first_layout, mContentViewBinding.carouselContainer, false)
                dataBinding.carousel = carousel
                dataBinding.handler = CustomCarouselNavigator(context as HomeActivity)
                dataBinding.productsCarouselRv.adapter = carousel.productList?.let {
                    HorizontalProductAdapter(context as HomeActivity, it)
                }
                dataBinding.productsCarouselRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.spacing_tiny).toInt()))
                // Nested scrolling is off so this list scrolls along with the page's outer
                // scroller instead of on its own.
                dataBinding.productsCarouselRv.isNestedScrollingEnabled = false
                mContentViewBinding.carouselContainer.addView(dataBinding.root)
            }
            2 -> {
                val dataBinding = DataBindingUtil.inflate<HomeCarouselBinding>(layoutInflater,
                    R.layout.product_carousel_second_layout, mContentViewBinding.carouselContainer, false)
                dataBinding.carousel = carousel
                dataBinding.product = CustomCarouselNavigator(context as HomeActivity)
                dataBinding.category = carousel.productList?.let {
                    ProductActionHandler(context as HomeActivity, it)
                }
                mContentViewBinding.carouselContainer.addView(dataBinding.root)
            }
            3 -> {
                val dataBinding = DataBindingUtil.inflate<CarouselBinding6>(layoutInflater,
                    R.layout.product_carousel_third_layout, mContentViewBinding.carouselContainer, false)
                dataBinding.carousel = carousel
                dataBinding.carouselHandler = CustomCarouselNavigator(context as HomeActivity)
                dataBinding.itemHandler = carousel.productList?.let {
                    ProductActionHandler(context as HomeActivity, it)
                }
                mContentViewBinding.carouselContainer.addView(dataBinding.root)
            }
            4 -> {
                val dataBinding = DataBindingUtil.inflate<CarouselItemBinding>(layoutInflater,
                    R.layout.product_carousel_fourth_layout, mContentViewBinding.carouselContainer, false)
                dataBinding.carousel = carousel
                dataBinding.carouselData = CustomCarouselNavigator(context as HomeActivity)
                dataBinding.carouselViewModel = carousel.productList?.let {
                    ProductActionHandler(context as HomeActivity, it)
                }
                mContentViewBinding.carouselContainer.addView(dataBinding.root)
            }
        }


    }

    /**
     * Carousels without featured categories add nothing. For example, the synthetic category
     * carousel is skipped when the model has no featuredCategories.
     */
    private fun addCategoryCarousel(carousel: Carousel) {
        if (carousel.featuredCategories.isNullOrEmpty()) return
        val dataBinding = DataBindingUtil.inflate<CarouselSectionBinding>(layoutInflater,
            R.layout.category_carousel_layout, mContentViewBinding.carouselContainer, false)
        dataBinding.carousel = carousel

        dataBinding.featuredCategoriesRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.spacing_generic).toInt()))
        // Theme type 1 shows a four-column grid with adapter mode 2; every other theme shows a
        // horizontal row with mode 1.
        if (homePageData.themeType == 1) {
            dataBinding.featuredCategoriesRv.layoutManager = GridLayoutManager(context as HomeActivity, 4)
            dataBinding.featuredCategoriesRv.adapter = carousel.featuredCategories?.let {
                FeaturedCategoryAdapter(context as HomeActivity, it, 2)
            }
        } else {
            dataBinding.featuredCategoriesRv.adapter = carousel.featuredCategories?.let {
                FeaturedCategoryAdapter(context as HomeActivity, it, 1)
            }
            dataBinding.featuredCategoriesRv.layoutManager = LinearLayoutManager(context as HomeActivity,
                LinearLayoutManager.HORIZONTAL, false)
        }
        mContentViewBinding.carouselContainer.addView(dataBinding.root)
    }

    /**
     * Carousels without banners add nothing.
     */
    private fun addBannerCarousel(carousel: Carousel) {
        if (carousel.banners.isNullOrEmpty()) return
        val dataBinding = DataBindingUtil.inflate<CarouselBinding3>(layoutInflater,
            R.layout.banner_carousel_layout, mContentViewBinding.carouselContainer, false)
        dataBinding.carousel = carousel
        dataBinding.setPageIndex(homePageData.themeType)
        // Theme type 1 uses a pager with a tab indicator; other themes use a list with
        // BannerAdapter.
        if (homePageData.themeType == 1) {
            dataBinding.carouselBannerViewPager.adapter = carousel.banners?.let {
                TopBannerPagerAdapter(context as HomeActivity, it)
            }
            // For the Arabic language setting, the pager is mirrored horizontally so it pages from
            // the right.
            if (SessionUtils.getLanguage(context as HomeActivity) == "ar") {
                dataBinding.carouselBannerViewPager.rotationY = 180.0f
            }
            // Passing true as autoRefresh keeps the tabs in step with changes to the pager's
            // adapter.
            dataBinding.tabs.setupWithViewPager(dataBinding.carouselBannerViewPager, true)
        } else {
            if (dataBinding.offerBannersRv.adapter == null) {
                dataBinding.offerBannersRv.isNestedScrollingEnabled = false
            }
            dataBinding.offerBannersRv.adapter = carousel.banners?.let {
                BannerAdapter(context as HomeActivity, it)
            }
        }
        mContentViewBinding.carouselContainer.addView(dataBinding.root)
    }

    /**
     * Binds the model and then rebuilds the carousel container. The container is emptied first, so
     * repeated displays do not stack old carousels.
     */
    private fun displayHomePage() {
        mContentViewBinding.mainScroller.visibility = View.VISIBLE
        mContentViewBinding.homePageData = homePageData
        mContentViewBinding.handler = HomeActivityHelper(context as HomeActivity)
        openScreen(mContentViewBinding.homePageData!!.cartCount)
        mContentViewBinding.carouselContainer.removeAllViews()
        // Append flow(image, product etc.)
        val sortOrders = ArrayList<SortOrder>()

        // A sort_order entry with one position is kept as it is. An entry with several positions
        // is split into one copy per position; for example, positions [2, 5] with layout "x"
        // become two entries at 2 and 5, both with layout "x". Null entries, and entries whose
        // positionArray is null or empty, add nothing.
        homePageData.sort_order?.forEach { sortOrder ->
            if (sortOrder != null && sortOrder.positionArray?.size == 1) sortOrders.add(sortOrder)
            else if (sortOrder != null) sortOrder.positionArray?.forEach {
                sortOrders.add(SortOrder().apply {
                    position = it
                    layout_id = sortOrder.layout_id
                    layout_id = sortOrder.layout_id
                    type = sortOrder.type
                })
            }
        }

        // The expanded entries are ordered by SortOrderComparator before any carousel is built.
        val sortedOrders = sortOrders.sortedWith(SortOrderComparator())

        if (sortedOrders.isNotEmpty()) {
            // The synthetic banner and category carousels are appended to the list so that
            // sort_order entries with layout_id "bannerimage" or "featuredcategories" are found by
            // the same id lookup as the server carousels. Those of an earlier display of this
            // page go first, so each id stays single.
            homePageData.carousel?.removeAll { car -> car.id == "bannerimage" || car.id == "featuredcategories" }
            val carouselBanner = Carousel().apply {
                id = "bannerimage"
                type = "banner"
                banners = homePageData.bannerImages
            }
            // If the model's carousel list is null, neither synthetic carousel is added and the
            // loop below builds nothing.
            homePageData.carousel?.add(carouselBanner)
            val carouselCategory = Carousel().apply {
                id = "featuredcategories"
                type = "category"
                featuredCategories = homePageData.featuredCategories
            }
            homePageData.carousel?.add(carouselCategory)

            sortedOrders.forEach {
                if (homePageData.carousel != null) {
                    // singleOrNull yields null when no carousel has the id or when several do, and
                    // that entry is skipped. Carousel types other than the four listed are also
                    // ignored.
                    val carousel = homePageData.carousel!!.singleOrNull { car ->
                        car.id == it.layout_id
                    }
                    if (carousel != null) {
                        when (carousel.type) {
                            "banner" -> addBannerCarousel(carousel)
                            "product" -> addProductCarousel(carousel)
                            "category" -> addCategoryCarousel(carousel)
                            "image" -> addImageCarousel(carousel)
                        }
                    }
                }
            }
        } else {
            // With no sort orders, the order is fixed: banners, then categories, then the server
            // carousels in list order. Only their image and product types are built here.
            val carouselBanner = Carousel().apply {
                id = "bannerimage"
                type = "banner"
                banners = homePageData.bannerImages
            }
            val carouselCategory = Carousel().apply {
                id = "featuredcategories"
                type = "category"
                featuredCategories = homePageData.featuredCategories
            }
            addBannerCarousel(carouselBanner)
            addCategoryCarousel(carouselCategory)
            if (!homePageData.carousel.isNullOrEmpty()) {
                homePageData.carousel?.forEach { carousel ->
                    when (carousel.type) {
                        "image" -> addImageCarousel(carousel)
                        "product" -> addProductCarousel(carousel)
                    }
                }
            }
        }
        // Recently viewed products are refreshed after each rebuild.
        updateRecentlyViewed()
        // The openCart extra opens the cart sheet. The tag lookup stops a second one from opening
        // when the page is displayed again.
        if (requireActivity().intent.getBooleanExtra("openCart", false)
            && parentFragmentManager.findFragmentByTag(CartActivity::class.java.simpleName) == null)
            CartActivity().show(parentFragmentManager, CartActivity::class.java.simpleName)
    }

    /**
     * Binds the cart model and passes its cartCount to the activity's counter.
     */
    fun updateCartDetails(cartDetailsResponseModel: CartDetailsResponseModel) {
        mContentViewBinding.cartDetails = cartDetailsResponseModel
        (context as BaseActivity).updateCartCount(mContentViewBinding.cartDetails!!.cartCount)
    }

    /**
     * Stores the model in the companion field and on the activity before anything else, so the
     * drawer that replaces the old one below reads the new data.
     */
    private fun saveHomePageData(homePageData: HomePageDataModel) {
        ViewUtils.hideKeyboard(context as HomeActivity)
        HomeFragment.homePageData = homePageData
        // The drawer and its website, store and currency sheets read it from the activity.
        (context as HomeActivity).homePageData = homePageData
        (context as HomeActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.nav_drawer_start_frame, BaseFragment()).commitAllowingStateLoss()
        context?.let {
            SessionUtils.setWishlistEnabled(it, HomeFragment.homePageData.wishlistEnable)
            // Until a currency is picked, the one the shop answers in is in use (recently viewed products are kept under it).
            if (SessionUtils.getCurrencyCode(it).isEmpty()) SessionUtils.setCurrencyCode(it, homePageData.defaultCurrency)
        }

        // The first apply is Kotlin's scope function that fills the editor; the second is
        // Editor.apply, which writes the preferences in the background.
        context?.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)?.edit()?.apply {
            putString("customerName", HomeFragment.homePageData.customerName)
            putString("customerEmail", HomeFragment.homePageData.customerEmail)
            try {
                putBoolean("isSeller", HomeFragment.homePageData.isSeller)
                putBoolean("isPendingSeller", HomeFragment.homePageData.isPending)
                putBoolean("isAdmin", HomeFragment.homePageData.isAdmin)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }?.apply()

        // Categories are saved to the session only when the model has them; a null list leaves the
        // stored ones unchanged.
        homePageData.categories?.let { categories ->
            context?.let {
                SessionUtils.saveCategories(it, categories)
            }
        }
        displayHomePage()
    }

    /*
     * HomePage Observer
     * */
    class HomePageObserver(context: Context, showProgress: Boolean, private val homeFragment: HomeFragment) : ResponseObserver<HomePageDataModel>(
        context, showProgress) {

        /**
         * Stops the spinner first. A successful model is saved only while the fragment has a
         * context, but it is put in AppStore either way, so later creations of this fragment can
         * reuse it.
         */
        override fun onNext(homePageDataModel: HomePageDataModel) {
            super.onNext(homePageDataModel)
            homeFragment.mContentViewBinding.swipeRefreshLayout.isRefreshing = false
            if (homePageDataModel.success) {
                if (homeFragment.context != null) homeFragment.saveHomePageData(homePageDataModel)
                AppStore.homePageData = homePageDataModel
            } else homeFragment.showError(homePageDataModel)
        }

        /**
         * Transport and HTTP failures, including a 304 answer, end up in handleError, which
         * decides whether a dialog is shown.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            homeFragment.mContentViewBinding.swipeRefreshLayout.isRefreshing = false
            homeFragment.handleError(homeFragment, e)
        }
    }

    /**
     * Products are looked up by the current store id and currency code. The section is hidden when
     * the feature is off or the list is empty.
     */
    private fun updateRecentlyViewed() {
        val dataBaseHandler = BaseActivity.productCache
        val recentlyViewedProducts = dataBaseHandler.getRecentlyViewedProducts(
            SessionUtils.getStoreId(context as HomeActivity), SessionUtils.getCurrencyCode(context as HomeActivity))
        // Display recently viewed products
        if (SessionUtils.isRecentlyViewedEnabled(context as HomeActivity) && !recentlyViewedProducts.isEmpty()) {
            // A null adapter marks the first fill, so spacing is added once even though a new
            // adapter replaces the old one on every call.
            if (mContentViewBinding.recentlyViewedProductsRv.adapter == null) {
                mContentViewBinding.recentlyViewedProductsRv.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.spacing_tiny).toInt()))
                mContentViewBinding.recentlyViewedProductsRv.isNestedScrollingEnabled = false
            }
            mContentViewBinding.recentlyViewedProductsRv.adapter =
                HorizontalProductAdapter(context as HomeActivity, recentlyViewedProducts)
            mContentViewBinding.recentlyViewedProducts.visibility = View.VISIBLE
        } else {
            mContentViewBinding.recentlyViewedProducts.visibility = View.GONE
        }
    }
}
