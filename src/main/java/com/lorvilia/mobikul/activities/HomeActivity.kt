/*
 * Hosts the home screen: a toolbar with an options menu, a bottom navigation bar, a start drawer
 * and a full-screen search view, with each screen added as a fragment into the main container.
 * onCreate builds the layout, styles the toolbar title, wires the callbacks and adds the first
 * HomeFragment, which becomes the root entry of the back stack. A back press works through a fixed
 * order: close the drawer, then close search, then pop a stacked screen, then ask for a second
 * press within two seconds before finishing. A pop made while a refresh is running is delayed, and
 * if state is already saved when it fires, it is parked in pendingPop until onResume runs it.
 * Results from voice, camera, scan and update flows come back through onActivityResult, keyed by
 * request code.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.cartpk.android1.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.databinding2.MainActivityBinding
import app.checkout.SessionUtils as AppSharedPref
import app.checkout.AppStore
import app.checkout.AppUpdater
import app.checkout.CheckoutConfig
import app.checkout.ViewUtils
import app.home.listeners.CartBadgeUpdater
import app.home.listeners.FragmentAttachCallback
import app.home.listeners.HomeNavigationListener
import app.home.listeners.HomeResponseObserver
import app.home.listeners.IgnoringModelObserver
import app.home.listeners.RateAppClickListener
import app.home.listeners.SilentModelObserver
import app.search.MaterialSearchView
import app.ui.BaseFragment
import app.ui.CartCheckoutFragment
import app.ui.HomeFragment
import app.ui.SettingsBottomSheet

import unnamed.HomeActionFunction

/**
 * Open so subclasses can override addFragment; the callback fields assigned here, such as
 * callBackForSearchView and mToast, are inherited rather than declared in this class.
 */
open class HomeActivity : BaseActivity() {
    /**
     * Runs on every return to the foreground: it swaps a fresh BaseFragment into the drawer frame,
     * hides the keyboard and then runs any pop that was parked while state was saved.
     */
    override fun onResume() {
        super.onResume()
        mMaterialSearchView.clearFocus()

        supportFragmentManager.beginTransaction().apply {
            val mobikulApplication = application as MobikulApplication
            replace(
                R.id.nav_drawer_start_frame,
                BaseFragment()
            )
            // commitAllowingStateLoss does not throw if state is already saved, but the replace
            // may then be lost when the activity is restored.
            commitAllowingStateLoss()
        }
        ViewUtils.hideKeyboard(this@HomeActivity)
        // The field is cleared before the task runs, so each parked pop runs once; state is no
        // longer saved in onResume, so the popBackStackImmediate inside the task is allowed.
        pendingPop?.let { pendingPop = null; it.run() }
        // A drawer category hides the bottom bar while its screen covers this one.
        findViewById<View>(R.id.bottomNav).visibility = View.VISIBLE
    }

    /**
     * Declared nullable, but init assigns an empty model, so it starts out non-null.
     */
    var homePageData: HomePageDataModel? = null

    init {
        homePageData = HomePageDataModel()
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no such
     * press yet.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Holds at most one deferred pop; a second pop parked before onResume overwrites the first.
     */
    private var pendingPop: Runnable? = null

    /**
     * Handler() binds to the calling thread's looper, which is the main thread here, so the task
     * later runs on the UI thread.
     */
    private fun postPopWhenActive(task: Runnable, delay: Long) {
        Handler().postDelayed({
            // Popping after onSaveInstanceState throws IllegalStateException, so when isStateSaved
            // is true the task is parked for onResume instead of being run.
            if (supportFragmentManager.isStateSaved) pendingPop = task else task.run()
        }, delay)
    }
    @JvmField
    var categorySelectedListener: ((String, String) -> Unit)? = null
    var notificationsBadge: View? = null
    /** The toolbar's menu, once it is made. */
    var optionsMenu: Menu? = null

    companion object {

        @JvmStatic
        fun deleteDeviceTokens(activity: HomeActivity, mContext: FragmentActivity?) {
            // mContext must be non-null, since the !! throws otherwise. Two requests go out with
            // the same customer id and device token, one tagged "seller" and one "customer". Each
            // runs on the io scheduler and is observed on the main thread, and the two are not
            // ordered relative to each other.
            val context = mContext!!
            // Notify API for the current seller about the deviceId destroy request
            ApiClient.getClient()!!.create(ApiDetails::class.java).deleteTokenFromCloud(
                AppSharedPref.getCustomerId(
                    context
                ), AppSharedPref.getDeviceToken(context) ?: "", "seller", "android"
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    SilentModelObserver(
                        context,
                        context,
                        true
                    )
                )

            // Notify API for the current customer about the deviceId destroy request

            ApiClient.getClient()!!.create(ApiDetails::class.java).deleteTokenFromCloud(
                AppSharedPref.getCustomerId(
                    context
                ), AppSharedPref.getDeviceToken(context) ?: "", "customer", "android"
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    IgnoringModelObserver(
                        context,
                        context,
                        true
                    )
                )
        }

        /**
         * Static entry point so Java code can open the search view on a given activity.
         */
        @JvmStatic
        fun openSearch(activity: HomeActivity) {
            activity.openMaterialSearchView()
        }
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException, which is
     * why onResume can call clearFocus on the search view only after onCreate has run.
     */
    lateinit var mContentViewBinding: MainActivityBinding
    lateinit var mMaterialSearchView: MaterialSearchView
    /** The in-app update; HomeFragment starts it and the update flow's result comes back to it. */
    val inAppUpdateHelper by lazy { AppUpdater(this) }
    /**
     * Read-only alias for the binding.
     */
    val contentViewBinding get() = mContentViewBinding

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }


    /**
     * Same as addFragment, except the bundle is attached first.
     */
    fun addFragmentWithArgs(
        fragment: Fragment,
        bundle: Bundle,
        addToBackStack: Boolean = true
    ) {
        // Arguments must be set before the commit so the fragment finds them when it is created.
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().apply {
            // add, not replace: earlier fragments stay in the container beneath the new one, and
            // popping reveals them again.
            add(
                R.id.cl_main,
                fragment,
                fragment::class.java.name
            )
            // The back stack entry is named after the class, so two entries of the same class
            // share a name.
            if (addToBackStack) addToBackStack(fragment::class.java.name)
            commit()
        }
    }

    open fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true
    ) {
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.cl_main,
                fragment,
                fragment::class.java.name
            )
            if (addToBackStack) addToBackStack(fragment::class.java.name)
            commit()
        }
    }

    /**
     * Spans the whole title, from 0 to its length, replacing the title with an underlined copy.
     */
    fun underlineMenuTitle(mMenuItem: MenuItem) {
        with(SpannableString(mMenuItem.title)) {
            setSpan(UnderlineSpan(), 0, this.length, 0)
            mMenuItem.title = this
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the night mode is already in force when the theme and
        // views are created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        super.onCreate(savedInstanceState)
        // Inflates activity_home and keeps the binding; toolbar, drawer and loading are reached
        // through it.
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        mMaterialSearchView = MaterialSearchView(this)
        setSupportActionBar(mContentViewBinding.toolbar)
        val titleSpannable = SpannableString(getString(R.string.activity_title_home))
        titleSpannable.setSpan(
            CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    assets,
                    "fonts/Montserrat-Regular.ttf"
                )
            ), 0, titleSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        supportActionBar?.title = titleSpannable
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The camera, voice, notification and back-press callbacks are the same type, told apart
        // only by the integer code passed in.
        callBackForSearchView = FragmentAttachCallback(this)
        callBackForCamera = HomeActionFunction(0, this)
        callBackForVoice = HomeActionFunction(1, this)
        notificationCallback = HomeActionFunction(2, this)
        // After a recreation the fragment manager restores HomeFragment itself, so adding it again
        // would stack a duplicate root.
        if (savedInstanceState == null) addFragment(HomeFragment(), true)
        // Underlines the first bottom item's title at startup.
        underlineMenuTitle(findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(0))

        findViewById<BottomNavigationView>(R.id.bottomNav).setOnNavigationItemSelectedListener(
            HomeNavigationListener(this)
        )
        backPressedCallback = HomeActionFunction(3, this)
        cartCountCallBack = CartBadgeUpdater(this)
        ViewUtils.hideKeyboard(this)
        getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Every failure is expected to be a BaseModel; the cast throws ClassCastException for any
     * other type.
     */
    override fun onFailureResponse(response: Any) {
        super.onFailureResponse(response)
        val model = response as BaseModel
        // "customerNotExist" shows nothing here; any other error shows its message if the message
        // is not empty.
        when (model.otherError) {
            "customerNotExist" -> {
            }
            else -> {
                val message = model.message
                if (message.isNotEmpty()) {
                    // Cancelling the previous toast stops a run of failures from queueing long
                    // toasts one after another.
                    mToast?.cancel()
                    mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                    mToast!!.show()
                }
            }
        }
    }

    /**
     * Keeps the menu for later badge updates; the cart badge is drawn only when the cart icon is a
     * LayerDrawable, using the stored cart count.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        optionsMenu = menu
        (menu.findItem(R.id.menu_item_cart).icon as? LayerDrawable)?.let { ViewUtils.setBadgeCount(this, it, AppSharedPref.getCartCount(this)) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNav)
        when (item.itemId) {
            R.id.menu_item_notification -> notificationCallback?.invoke()
            R.id.menu_item_search -> openMaterialSearchView()
            // Cart and wishlist go through the bottom bar's selection, so its navigation listener
            // does the switch just as a tap on that tab would.
            R.id.menu_item_cart -> bottomNav.selectedItemId = R.id.cart
            R.id.menu_item_wishlist -> bottomNav.selectedItemId = R.id.favourites
            R.id.menu_item_share -> startActivity(Intent(this, WishListSharingActivity::class.java))
            R.id.menu_item_settings -> addFragment(SettingsBottomSheet(), true)
            R.id.menu_item_more_options -> AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.rate_the_app)
                .setMessage(R.string.rate_the_app_message)
                .setPositiveButton(R.string.rate_now, RateAppClickListener(this))
                .setNegativeButton(R.string.later, null)
                .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled result for any code, 1017 included, does
        // nothing here.
        if (resultCode == Activity.RESULT_OK) {
            ViewUtils.hideKeyboard(this)
            when (requestCode) {
                1005 -> {
                    openMaterialSearchView()
                    // The recognizer returns a list of candidates; the first is used, and a null
                    // or empty list gives a null query.
                    mMaterialSearchView.setQuery(data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull())
                }
                1006 -> {
                    openMaterialSearchView()
                    mMaterialSearchView.setQuery(data?.getStringExtra("cameraSearchResult"))
                }
                1015 -> {
                    data?.getStringExtra("SCANNED_DATA")?.let {
                        // loading is set to true before the login call; clearing it is left to the
                        // response observer.
                        mContentViewBinding.loading = true
                        ApiClient.getClient()!!.create(ApiDetails::class.java)
                            .customerWebLogin(AppSharedPref.getCustomerToken(this), it)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(HomeResponseObserver(this, this, false))
                    } ?: run {
                        // The same cancel-then-show toast pattern as onFailureResponse, used when
                        // the scan result has no data.
                        val message = getString(R.string.something_went_wrong)
                        if (message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                    }
                }
                1017 -> {
                    inAppUpdateHelper.requestResultAfterUpdate(requestCode, resultCode)
                }
            }
        }
    }

    /**
     * For example, with the drawer closed, search hidden and only HomeFragment on the stack, a
     * back press falls through to the exit check at the end.
     */
    override fun onBackPressed() {
        mContentViewBinding.drawer.apply {
            if (isDrawerOpen(GravityCompat.START)) {
                closeDrawer(GravityCompat.START)
            } else {
                // Closing search hands focus back through each registered request-focus callback;
                // callbacks that are null are skipped.
                if (mMaterialSearchView.isSearchActive) {
                    mMaterialSearchView.hideSearchView()
                    if (callBackForRequestFocusHomeFrag != null) {
                        callBackForRequestFocusHomeFrag?.invoke()
                    }
                    if (callBackForRequestFocusCatFrag != null) {
                        callBackForRequestFocusCatFrag?.invoke()
                    }
                    if (callBackForRequestFocusProdDetailFrag != null) {
                        callBackForRequestFocusProdDetailFrag?.invoke()
                    }
                    if (callBackForRequestFocusFavourites != null) {
                        callBackForRequestFocusFavourites?.invoke()
                    }
                    if (callBackForRequestFocusOrders != null) {
                        callBackForRequestFocusOrders?.invoke()
                    }
                    if (callBackForRequestFocusOrdersDetail != null) {
                        callBackForRequestFocusOrdersDetail?.invoke()
                    }
                    if (callBackForRequestFocusCartCheckout != null) {
                        callBackForRequestFocusCartCheckout?.invoke()
                    }

                    ViewUtils.hideKeyboard(this@HomeActivity)
                } else if (supportFragmentManager.backStackEntryCount > 1) {
                    // The count includes the root HomeFragment, so 2 means a single screen sits
                    // above home and popping it returns there, where the up arrow is hidden.
                    if (supportFragmentManager.backStackEntryCount == 2)
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    if (supportFragmentManager.backStackEntryCount == 2) {
                        // With guest checkout set, the screen is swapped for CartCheckoutFragment
                        // added with no back stack entry, and the flag is cleared so this only
                        // happens once.
                        if (CheckoutConfig.guestCheckoutEnabled) {
                            supportFragmentManager.popBackStackImmediate()
                            addFragment(CartCheckoutFragment(), false)
                            CheckoutConfig.guestCheckoutEnabled = false
                        } else {
                            // While a refresh runs, the pop is delayed by 3000 ms instead of
                            // happening now, and the flag is cleared at once so the next back
                            // press pops straight away.
                            if (AppStore.isRefreshing) {
                                postPopWhenActive(
                                    HomeActivity.PopBackStackTask(
                                        0,
                                        supportFragmentManager
                                    ), 3000
                                )
                                AppStore.isRefreshing = false
                            } else supportFragmentManager.popBackStackImmediate()
                        }
                    } else {
                        if (AppStore.isRefreshing) {
                            postPopWhenActive(
                                HomeActivity.PopBackStackTask(
                                    1,
                                    supportFragmentManager
                                ), 3000
                            )
                            AppStore.isRefreshing = false
                        } else supportFragmentManager.popBackStackImmediate()

                    }

                    // After a pop, every registered request-focus callback is called so whichever
                    // screen is now showing can take focus again.
                    if (callBackForRequestFocusHomeFrag != null) {
                        callBackForRequestFocusHomeFrag?.invoke()
                    }
                    if (callBackForRequestFocusCatFrag != null) {
                        callBackForRequestFocusCatFrag?.invoke()
                    }
                    if (callBackForRequestFocusProdDetailFrag != null) {
                        callBackForRequestFocusProdDetailFrag?.invoke()
                    }
                    if (callBackForRequestFocusFavourites != null) {
                        callBackForRequestFocusFavourites?.invoke()
                    }
                    if (callBackForRequestFocusOrders != null) {
                        callBackForRequestFocusOrders?.invoke()
                    }
                    if (callBackForRequestFocusOrdersDetail != null) {
                        callBackForRequestFocusOrdersDetail?.invoke()
                    }
                    if (callBackForRequestFocusCartCheckout != null) {
                        callBackForRequestFocusCartCheckout?.invoke()
                    }


                } else {
                    // Double-press exit: a press at 10000 ms shows the toast and stores the time;
                    // a press at 11500 ms (a gap of 1500 ms, not over 2000) finishes; a press at
                    // 12500 ms instead (a gap of 2500 ms) shows the toast again and resets the
                    // time.
                    val currentTime = java.lang.System.currentTimeMillis()
                    if (currentTime - this@HomeActivity.lastBackPressTime > 2000) {
                        lastBackPressTime = currentTime
                        // A duration of 0 is the value of Toast.LENGTH_SHORT.
                        Toast.makeText(
                            this@HomeActivity,
                            this@HomeActivity.resources.getString(R.string.press_back_to_exit),
                            0
                        ).show()
                    } else {
                        this@HomeActivity.finish()
                    }

                }
            }
        }
    }

    public fun openMaterialSearchView() {
        val frameLayout: FrameLayout = findViewById(android.R.id.content)
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the search view is detached first.
        if (mMaterialSearchView.getParent() != null) {
            val parentViewGroup = mMaterialSearchView.getParent() as ViewGroup
            parentViewGroup.removeView(mMaterialSearchView)
        }
        // Added last to the content frame, so it is drawn above the rest of the layout.
        frameLayout.addView(mMaterialSearchView)
        mMaterialSearchView.showSearchView()
    }

    /**
     * Carries a code and the FragmentManager it was built with; it runs later on the main thread
     * through postPopWhenActive or onResume.
     */
    class PopBackStackTask(
        val what: Int,
        val supportFragmentManager: FragmentManager
    ) : Runnable {
        /**
         * Codes 0 and 1 both pop the back stack, never past the home root. These are the only
         * values posted here; any other code throws when the task runs.
         */
        override fun run() {
            when (what) {
                0 -> {
                    // The count is checked again when the task runs, since the stack may change
                    // during the 3-second wait.
                    if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStackImmediate()

                }
                1 -> {
                    if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStackImmediate()

                }

                else -> {
                    throw NullPointerException()
                }
            }

        }

    }


}
