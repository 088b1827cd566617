/*
 * Shows one catalog's products as a paged two-column grid, with a search bar, category banners and
 * error dialogs. onActivityCreated reads the catalog arguments. It then either shows a reply kept
 * in AppStore.cachedProducts or calls loadProducts, which hashes the session and query into a key
 * and starts a request on the IO scheduler. CatalogResponseObserver or CatalogRefreshObserver
 * hands the reply back on the main thread to displayResponse, or hands a failure to showLoadError,
 * which may show a stored reply instead. pageNumber ties these together: each load post-increments
 * it, so displayResponse reads 2 as the first page and anything higher as a page to append.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResourceIds
import app.adapter.BannerImageAdapter
import app.adapter.BannerPagerAdapter
import app.adapter.CriteriaAdapter
import app.adapter.ProductGridAdapter
import app.checkout.AppStore
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.databinding2.CatalogBinding
import app.network.ApiRequests
import app.ui.dialogs.FilterDialogLauncher
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import retrofit2.HttpException
import unnamed.HomeVoiceButtonClickListener

open class CatalogFragment : BaseErrorFragment() {
    /**
     * When true, CatalogResponseObserver drops a successful reply without showing or caching it.
     */
    var isRefreshing = false
    /**
     * Set true in onActivityCreated before the first load, so that load hides the system bars;
     * CatalogResponseObserver sets it back to false on a reply or an error.
     */
    var isLoading = false
    /**
     * Banners from the home page carousel that match this catalog; after onActivityCreated it is
     * the same list object as cachedBanners.
     */
    private var categoryBanners : ArrayList<BannerImage> = ArrayList()
    /**
     * Next page to request. Each load sends the current value and then adds one, so after the
     * first request it is 2, the value displayResponse treats as the first page.
     */
    var pageNumber = 1
    /**
     * Sent with each request and part of the cache key; it stays empty for a new fragment if the
     * arguments lack any of the three catalog keys.
     */
    var catalogType = ""
    var catalogId = ""
    /**
     * Filter and sort state, appended as JSON text to the cache key and sent with each request. An
     * empty sortOptions hides the options bar when a first page comes back empty.
     */
    var selectedFilters = JSONArray()
    var sortOptions = JSONArray()
    private var filterParams = HashMap<String, String>()
    /**
     * Passed to BannerImageAdapter with the category banners.
     */
    private val TAG = "CatalogFragment"

    /**
     * Builds the cache key and starts the request for page pageNumber. AppStore.isRefreshing stays
     * true until CatalogResponseObserver gets a reply, and the touch block set here is lifted by
     * flagTouchable in the observer on a reply or an error.
     */
    open fun loadProducts() {
        AppStore.isRefreshing = true
        // While isLoading is true, as for the load started by onActivityCreated, the status and
        // navigation bars are hidden; setImmersiveUi in the observer later replaces these flags.
        if (isLoading) {
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        binding.loading = true
        (activity as BaseActivity).flagNotTouchable()

        // The key is sha256Hex of the session (token, store, language) and the whole query, so any
        // change of page, filter or sort gives another key. For page 1 the text ends with the
        // catalog id, then 1, then the filter and sort JSON. A missing context appends the text
        // null for each session part.
        title = ViewUtils.helpers.sha256Hex(
            StringBuilder()
                .append("getCatalogProductData")
                .append(this@CatalogFragment.context?.let { SessionUtils.getCustomerToken(it) })
                .append(this@CatalogFragment.context?.let { SessionUtils.getStoreId(it) })
                .append(
                    this@CatalogFragment.context?.let {
                        SessionUtils.getLanguage(
                            it
                        )
                    }
                )
                .append(catalogType)
                .append(catalogId)
                .append(pageNumber)
                .append(selectedFilters)
                .append(sortOptions)
                .toString()
        )
        // The observer caches the reply under the activity's key.
        (activity as BaseActivity).mHashIdentifier = title
        // With no context nothing is sent and pageNumber is left unchanged, though the spinner and
        // touch block are already set.
        this@CatalogFragment.context?.let {
            // The stored ETag for this key lets the server answer 304 Not Modified, which Retrofit
            // delivers as an HttpException that showLoadError answers with the stored reply.
            // pageNumber++ sends the current page and advances the counter before any reply. The
            // request runs on the IO scheduler and the observer is called on the main thread.
            ApiRequests.getCatalogProducts(
                it,
                BaseActivity.productCache.getETag(title),
                catalogType,
                catalogId,
                pageNumber++,
                selectedFilters,
                sortOptions
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    CatalogResponseObserver(
                        appContext,
                        false, this@CatalogFragment
                    )
                )
        }
    }

    /**
     * Same key and request as loadProducts, but for the given catalogId, which shadows the field
     * in both the key and the request. The reply goes to CatalogRefreshObserver, which neither
     * checks isRefreshing nor adds to AppStore.cachedProducts. This path leaves isLoading and
     * AppStore.isRefreshing as they are and hides no system bars.
     */
    open fun loadProductsForCriteria(catalogId: String, catalogTitle: String) {
        binding.loading = true
        (activity as BaseActivity).flagNotTouchable()

        title = ViewUtils.helpers.sha256Hex(
            StringBuilder()
                .append("getCatalogProductData")
                .append(this@CatalogFragment.context?.let { SessionUtils.getCustomerToken(it) })
                .append(this@CatalogFragment.context?.let { SessionUtils.getStoreId(it) })
                .append(
                    this@CatalogFragment.context?.let {
                        SessionUtils.getLanguage(
                            it
                        )
                    }
                )
                .append(catalogType)
                .append(catalogId)
                .append(pageNumber)
                .append(selectedFilters)
                .append(sortOptions)
                .toString()
        )
        // The observer caches the reply under the activity's key.
        (activity as BaseActivity).mHashIdentifier = title
        this@CatalogFragment.context?.let {
            // pageNumber is advanced here too, so displayResponse takes the reply as a first page
            // only when pageNumber was 1 before this call.
            ApiRequests.getCatalogProducts(
                it,
                BaseActivity.productCache.getETag(title),
                catalogType,
                catalogId,
                pageNumber++,
                selectedFilters,
                sortOptions
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    CatalogRefreshObserver(context!!,
                        false, this@CatalogFragment, catalogId
                    )
                )
        }
    }

    /**
     * Reply found in AppStore.cachedProducts for catalogId. hasCachedData is private and is only
     * ever set to true, so once found it stays set for this fragment.
     */
    private var cachedResponse: CatalogProductsResponseModel = CatalogProductsResponseModel()
    private var hasCachedData: Boolean = false

    /**
     * Shows either an error dialog with a retry or the reply stored under title. The condition
     * reads as (connected and not a 304) or nothing stored. So offline with a stored reply, or a
     * 304 with one, shows the stored reply. A 500 while online, or any error with nothing stored,
     * shows the dialog.
     */
    open fun showLoadError(error: Throwable) {
        val cachedJson = BaseActivity.productCache.getCachedResponse(title)
        val isConnected = context?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo means no network is active and counts as offline.
            connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
        }
        // Falls back to the cached response when offline or not modified, if one is stored
        if (isConnected!! && !(error is HttpException && error.code() == 304) || cachedJson.isBlank()) {
            val mActivity = context as BaseActivity?
            val mTitle: String? = getString(R.string.error)
            val mMessage = NetworkErrorHelper.getErrorMessage(context, error)
            val mCancelButtonText: String? = getString(R.string.try_again)
            // Retry steps pageNumber back one because the failed load already advanced it, so
            // loadProducts asks for the same page again: a failed page 1 left it at 2, and the
            // retry sends 1.
            val mCancelButtonClickListener = DialogInterface.OnClickListener { di, id ->
                di.dismiss()
                pageNumber--
                loadProducts()

            }


            val mDismissButtonText: String? = getString(R.string.dismiss)
            val mDismissButtonClickListener: DialogInterface.OnClickListener =
                DismissOnClickListener

            // Show Error Dialog
            if (mActivity != null && mTitle != null && mMessage != null) {
                // While the activity's mCustomDialog is showing, this error shows nothing more.
                if (mActivity.mCustomDialog != null && mActivity.mCustomDialog!!.isShowing) {
                    return
                }

                val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                builder.setTitle(mTitle)
                builder.setMessage(mMessage)
                // Not cancelable, so the dialog closes only through its buttons.
                builder.setCancelable(false)

                if (mCancelButtonText != null) {
                    builder.setPositiveButton(mCancelButtonText, mCancelButtonClickListener)
                } else {
                    builder.setPositiveButton(
                        mActivity.resources.getString(R.string.ok),
                        DismissListener.instance
                    )
                }

                if (mDismissButtonText != null) {
                    builder.setNegativeButton(mDismissButtonText, mDismissButtonClickListener)
                }

                // Stored on the activity so the check above sees it on the next error.
                mActivity.mCustomDialog = builder.create()
                mActivity.mCustomDialog?.show()
            }
        } else {
            // pageNumber was already advanced by the failed load, so a first-page failure reaches
            // displayResponse with 2 and the stored reply replaces the list.
            val mResponseModel = BaseActivity.mGson.fromJson(cachedJson, CatalogProductsResponseModel::class.java)
            displayResponse(mResponseModel)
        }
    }


    lateinit var appContext: Context
    /**
     * Shows one reply. With pageNumber 2 the reply is a first page and replaces the model, the
     * empty state and the adapters; with any other value its products are appended to the current
     * list. Example: page 1 is sent with pageNumber 1, which becomes 2, so its reply takes the
     * first branch. Page 2 is sent with 2, which becomes 3, so its reply is appended.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun displayResponse(model: CatalogProductsResponseModel) {
        if (pageNumber == 2) {
            binding.catalogProducts = model
            binding.presenter = FilterDialogLauncher(this@CatalogFragment)
            // An empty first page puts EmptyStateFragment in product_list_container in place of
            // the products.
            if (binding.catalogProducts!!.productList.isEmpty()) {
                if (sortOptions.length() == 0) {
                    binding.productsOptionsLayout.visibility = View.GONE
                }
                // The products of an earlier reply give way to the empty list.
                if (binding.productsRv.adapter != null) {
                    binding.productsRv.adapter = ProductGridAdapter(context as BaseActivity, model.productList)
                }
                val bundle = Bundle()
                bundle.putInt("emptyFragmentDrawableId", R.drawable.ic_no_product___cart_bag)
                bundle.putString("emptyFragmentTitleId", getString(R.string.no_products_found))
                bundle.putString("emptyFragmentSubtitleId", getString(R.string.no_products_found_msg))
                bundle.putBoolean("hideContinueShoppingBtn", true)
                // replace, so a second empty result does not stack another one.
                childFragmentManager.beginTransaction()
                    .replace(R.id.product_list_container, EmptyStateFragment().apply { arguments = bundle }, EmptyStateFragment::class.java.simpleName)
                    .commit()

            } else {
                // A non-empty first page brings the options bar back and drops an empty state left
                // by an earlier reply.
                binding.productsOptionsLayout.visibility = View.VISIBLE
                childFragmentManager.findFragmentByTag(EmptyStateFragment::class.java.simpleName)?.run {
                    parentFragmentManager.beginTransaction()
                        .remove(this)
                        .commit()
                }
                val bannerImage = model.bannerImage
                with(binding.categoryBannerViewPager) {
                    // tabLayout is bound to the pager only while the pager has no adapter; later
                    // first pages just swap the adapter.
                    if (adapter == null) {
                        binding.tabLayout.setupWithViewPager(binding.categoryBannerViewPager, true)
                    }
                    adapter = BannerPagerAdapter(this@CatalogFragment.context as BaseActivity, bannerImage)
                    // The pager keeps two banner pages on each side of the current one alive.
                    offscreenPageLimit = 2
                }
                binding.criteriaDataRv.adapter = context?.let {
                    CriteriaAdapter(
                        it,
                        binding.catalogProducts!!.criteriaData
                    )
                }
                // The layout manager and scroll listener are set only while the grid has no
                // adapter, so a later first-page reply does not add a second scroll listener. Both
                // orientations get two columns.
                if ( binding.productsRv.adapter == null) {
                    if (context?.let { SessionUtils.getScreenOrientation(it) } == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.productsRv.layoutManager =
                            GridLayoutManager(context, 2)
                    } else {
                        binding.productsRv.layoutManager =
                            GridLayoutManager(context, 2)
                    }
                    binding.productsRv.addOnScrollListener(CatalogScrollListener(this@CatalogFragment))
                }

                // A new adapter for each first page, built over the product list in
                // binding.catalogProducts, which later pages append to.
                binding.productsRv.adapter =
                    ProductGridAdapter(context as BaseActivity, binding.catalogProducts!!.productList)
            }
        } else {
            // binding.catalogProducts must already hold a first page here, or the !! throws.
            binding.catalogProducts!!.productList.addAll(model.productList)
            if (binding.productsRv.adapter != null) {
                // The range starts at the old size: with 20 items shown and 20 more arriving, it
                // starts at 20. After this notice the whole list is redrawn as well.
                binding.productsRv.adapter?.notifyItemRangeChanged(
                    binding.catalogProducts!!.productList.size - model.productList.size,
                    binding.catalogProducts!!.productList.size
                )
            }
            binding.productsRv.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Wires the back button and search bar and reads the catalog arguments. It then shows a reply
     * kept for this catalog or starts the first load, and finally builds the category banner strip
     * from the home page carousels. It reads requireView and binding, so it needs onCreateView to
     * have run.
     */
    @SuppressLint("FragmentBackPressedCallback")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        isLoading = true
        // Bound to this fragment's lifecycle; it pops this manager's back stack, or closes the
        // activity when the stack is empty.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (parentFragmentManager.backStackEntryCount > 0) {
                        parentFragmentManager.popBackStackImmediate()
                    } else {
                        requireActivity().finish()
                    }
                }
            },
        )

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // HomeActivity, or CatalogActivity showing this list as a screen of its own.
        val mActivity = context as BaseActivity
        val searchButton =
            requireView().findViewById<View>(ResourceIds.layout_search_bar_catalog)
                .findViewById(R.id.et_search) as EditText
        val cameraButton =
            requireView().findViewById<View>(ResourceIds.layout_search_bar_catalog)
                .findViewById(R.id.action_camera) as ImageView
        val voiceButton =
            requireView().findViewById<View>(ResourceIds.layout_search_bar_catalog)
                .findViewById(R.id.action_voice) as ImageView

        // Posted, so focus is requested after the view has been attached and laid out.
        searchButton.post(
            Runnable {
                searchButton.requestFocus()
            }
        )

        searchButton.setOnClickListener(
            SearchCallbackClickListener(
                this,
                mActivity
            )
        ) // SearchCallback For Search Button
        cameraButton.setOnClickListener(HomeVoiceButtonClickListener(0, mActivity)) // 0 for CameraButton
        voiceButton.setOnClickListener(HomeVoiceButtonClickListener(1, mActivity)) // 1 for VoiceButton

        mActivity.callBackForRequestFocusCatFrag = FocusOnPostAction(searchButton)
        // Both lists are emptied before banners are gathered again; after an earlier run they are
        // one and the same list.
        categoryBanners.clear()
        cachedBanners.clear()
        // All three arguments must be present; otherwise a toast reports the failure and
        // catalogType and catalogId keep their earlier values.
        if (arguments?.containsKey("catalogType") == true && arguments?.containsKey("catalogTitle")!! && arguments?.containsKey("catalogId")!!) {
            val isFromNotification = requireActivity().intent.hasExtra("fromNotification")
            // toString turns a null value into the text null.
            catalogType = arguments?.getString("catalogType").toString()
            // The title may hold HTML tags or entities; fromHtml turns it into plain text, using
            // the flagged overload from Android N on.
            val catalogTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(arguments?.getString("catalogTitle"), Html.FROM_HTML_MODE_LEGACY).toString()
            else
                Html.fromHtml(arguments?.getString("catalogTitle")).toString()
            catalogId = arguments?.getString("catalogId").toString()
            binding.tvTitle.text = catalogTitle
            binding.tvTitle.setTypeface(null, Typeface.BOLD)
        } else {
            context?.let {
                val errorText = getString(R.string.something_went_wrong)
                if (errorText.isNotEmpty()) {
                    val baseActivity = it as BaseActivity
                    // The previous toast is cancelled so messages do not queue behind each other.
                    baseActivity.mToast?.cancel()
                    baseActivity.mToast = Toast.makeText(it, errorText, Toast.LENGTH_LONG)
                    baseActivity.mToast!!.show()
                }
            }
        }

        // Reset to 1 so the first load starts at page 1; the cached path below sets it to 2
        // instead.
        pageNumber = 1
        initialized = true

        // Every entry for this catalog is read and the last one wins; CatalogResponseObserver adds
        // an entry on each successful reply.
        for (cacheModel in AppStore.cachedProducts) {
            if (cacheModel.id == catalogId) {
                hasCachedData = true
                cachedResponse = cacheModel.catalogProdCacheData!!
            }
        }

        // A kept reply is shown as the first page with no request. Setting pageNumber to 2 makes
        // displayResponse replace the list, and the next load asks for page 2.
        if (hasCachedData) {
            pageNumber = 2
            displayResponse(cachedResponse)
        }
        else{
            loadProducts()
        }
        (activity as? HomeActivity)?.categorySelectedListener = CategorySelectAction(this@CatalogFragment)
        // Also shows the reply stored under title if it has products. After loadProducts this is
        // the key just built and pageNumber is 2, so the stored copy fills the first page until
        // the network reply replaces it.
        val cachedJson = BaseActivity.productCache.getCachedResponse(title)

        if (cachedJson.isNotBlank()) {
            val mResponseModel = BaseActivity.mGson.fromJson(
                cachedJson,
                CatalogProductsResponseModel::class.java
            )
            if (!mResponseModel.productList.isEmpty()) {
                displayResponse(mResponseModel)
            }
        }
        // Banners are taken only from image carousels in the home page data.
        if (!HomeFragment.homePageData.carousel.isNullOrEmpty()){
            HomeFragment.homePageData.carousel?.forEachIndexed { position, carousel->
                when(carousel.type){
                    "image" -> {

                        // Each group of catalog ids takes banners only from the carousel whose
                        // label its branch names; an id in no group gathers none.
                        when(catalogId) {
                            "23","24","28","29" -> {
                                if (carousel.label == "Fresh") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                            "27","26","25","152" -> {
                                if (carousel.label == "Meat") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                            "160","168","164","165","166","167","162","169","163","19","20" -> {
                                if (carousel.label == "Bakery") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                            "6","8","11","7","9","10","12","13","16","21" -> {
                                if (carousel.label == "Grocery") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                            "213","212","215","218","219","220" -> {
                                if (carousel.label == "Snacks") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                            "36","37","38","39","40" -> {
                                if (carousel.label == "Personal Care") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                            "51","52","53" -> {
                                if (carousel.label == "Baby Care") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                            "42","44" -> {
                                if (carousel.label == "Home Care") {
                                    categoryBanners.run {
                                        carousel.banners?.forEach {
                                            this.add(it)
                                        }
                                    }
                                }
                            }
                        }


                        // Rebuilt for each image carousel, so the adapter ends with every banner
                        // gathered so far.
                        // The strip switches the category through HomeActivity, so it shows there only.
                        binding.rvCategories.adapter =(context as? HomeActivity)?.let { BannerImageAdapter(it,categoryBanners,TAG) }
                        binding.rvCategories.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // cachedBanners now refers to this same list, not a copy, so later changes
                        // to categoryBanners show through it.
                        cachedBanners = categoryBanners
                    }
                }
            }
        }



    }


    /**
     * The search field's focus callback points at this view, so it goes with it.
     */
    override fun releaseResources() {
        (activity as BaseActivity?)?.callBackForRequestFocusCatFrag = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (result in grantResults) {
        }
    }



    /**
     * cachedBanners lives on the companion, so every CatalogFragment shares it, and it holds the
     * list of the last fragment that built its banner strip.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        var cachedBanners : ArrayList<BannerImage> = ArrayList()
        /**
         * Same dialog as showLoadError, but for a reply whose success is false, with the server's
         * message as its text. Nothing appears when that message is null or another dialog is
         * showing.
         */
        fun showErrorDialog(
            requireParent: CatalogFragment,
            model: CatalogProductsResponseModel
        ) {
            val mActivity = requireParent.context as BaseActivity?
            val mTitle: String? = requireParent.getString(R.string.error)
            val mMessage: String? = model.message

            val mCancelButtonText: String? = requireParent.getString(R.string.try_again)
            val mCancelButtonClickListener =
                DecrementClickListener(
                    requireParent
                )

            val mDismissButtonText: String? = requireParent.getString(R.string.dismiss)
            val mDismissButtonClickListener: DialogInterface.OnClickListener =
                DismissListener.instance


            // Show Error Dialog
            if (mActivity != null && mTitle != null && mMessage != null) {
                if (mActivity.mCustomDialog != null && mActivity.mCustomDialog!!.isShowing) {
                    return
                }

                val builder = AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                builder.setTitle(mTitle)
                builder.setMessage(mMessage)
                builder.setCancelable(false)

                if (mCancelButtonText != null) {
                    builder.setPositiveButton(mCancelButtonText, mCancelButtonClickListener)
                } else {
                    builder.setPositiveButton(
                        mActivity.resources.getString(R.string.ok),
                        DismissListener.instance
                    )
                }

                if (mDismissButtonText != null) {
                    builder.setNegativeButton(mDismissButtonText, mDismissButtonClickListener)
                }
                mActivity.mCustomDialog = builder.create()
                mActivity.mCustomDialog?.show()
            }
        }


        /**
         * Assigning systemUiVisibility replaces all flags. This clears the hide flags set in
         * loadProducts and shows the bars again, while the layout flags keep the content laid out
         * as if the bars were hidden.
         */
        fun setImmersiveUi(requireParent: CatalogFragment) {
            requireParent.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CatalogBinding
    /**
     * Set true once onActivityCreated has read its arguments.
     */
    var initialized: Boolean? = null
    var fallbackTitle: String? = null
    var pageLabel: String? = null



    /**
     * Lets the observers clear the loading flag on the binding.
     */
    val contentBinding: CatalogBinding
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        // Inflated without attaching; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_catalog,
            container,
            false
        )
        // The activity, for CatalogResponseObserver. It is set here, so loadProducts must not run
        // before onCreateView.
        appContext = requireActivity()
        return binding.root
    }
}
