package com.lorvilia.mobikul.activities

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BannerAdapter
import app.adapter.FeaturedCategoryAdapter
import app.checkout.AppStore
import app.ui.BaseFragment
import app.ui.CartActivity
import app.ui.CartCheckoutFragment
import app.ui.CatalogFragment
import app.ui.CurrencySheetFragment
import app.ui.HomeFragment
import app.ui.MyOrdersFragment
import app.ui.NotificationBottomSheet
import app.ui.SettingsBottomSheet
import app.ui.WishListFragment
import app.ui.AddAddressDialog
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.scanner.ScannerActivity
import io.github.inflationx.calligraphy3.TypefaceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

class HomeTest : ShopTest() {

    private fun home(): HomeActivity = open(HomeActivity::class.java).also { home ->
        assertTrue(waitFor { texts(home).contains("Deals of the day") })
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the first view under [view] that listens for taps, as a finger on it would. */
    private fun tap(view: View) = views(view).first { it.hasOnClickListeners() }.performClick()

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun list(home: HomeActivity, adapter: Class<*>) = views(home.window.decorView).first { it is RecyclerView && adapter.isInstance(it.adapter) } as RecyclerView

    /** Home as the launcher opens it, with the page the splash screen fetched. */
    private fun launched(): HomeActivity {
        open(SplashScreenActivity::class.java)
        var home: HomeActivity? = null
        assertTrue(waitFor { home = home ?: openNext() as HomeActivity?; home != null && texts(home!!).contains("Deals of the day") })
        return home!!
    }

    private fun drawer(home: HomeActivity): BaseFragment {
        // open as a swipe leaves it
        home.mContentViewBinding.drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentById(R.id.nav_drawer_start_frame) as BaseFragment
    }

    /** Taps what shows [label] (its text or description) as a finger does: scrolled into sight, then down and up at its middle. */
    private fun touch(activity: Activity, label: String, within: View = activity.window.decorView) {
        val view = views(within).first { it.isShown && ((it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label) }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$label has no size", view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun positive() {
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started() = shadowOf(context as android.app.Application).nextStartedActivity

    @Test
    fun homePageLoadsItselfWhenOpenedWithoutData() {
        AppStore.homePageData = HomePageDataModel()
        val home = home()
        assertTrue(texts(home).containsAll(listOf("New arrivals", "Red Hill Apples 1kg", "Rs 380.00", "Fresh", "Grocery")))
    }

    @Test
    fun homeTabShowsTheStoredPageWithItsBannersAgain() {
        val home = home()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNav)
        nav.selectedItemId = R.id.cart
        nav.selectedItemId = R.id.home
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().size == 2 }
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().last().requireView()
        assertTrue(views(page).any { it is RecyclerView && it.adapter is BannerAdapter })
        assertTrue(views(page).any { it is RecyclerView && it.adapter is FeaturedCategoryAdapter })
    }

    @Test
    fun categoryBannerOpensItsCatalog() {
        val home = home()
        tap(row(list(home, BannerAdapter::class.java), 0))
        waitFor { true }
        val catalog = home.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.name) as CatalogFragment
        assertEquals("23", catalog.requireArguments().getString("catalogId"))
        // the reply is kept under the catalog's key, for a later start without the network
        assertTrue(waitFor { BaseActivity.productCache.getCachedResponse(catalog.title).isNotBlank() })
    }

    @Test
    fun productBannerOpensProductDetails() {
        val home = home()
        tap(row(list(home, BannerAdapter::class.java), 1))
        val next = started()
        assertEquals(ProductDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("111", next.getStringExtra("productId"))
    }

    @Test
    fun featuredCategoryOpensItsCatalog() {
        val home = home()
        touch(home, "Fresh")
        val next = started()
        assertEquals(CatalogActivity::class.java.name, next.component!!.className)
        assertEquals("3", next.getStringExtra("catalogId"))
    }

    @Test
    fun viewAllOpensTheCarouselCatalog() {
        val home = home()
        touch(home, "View all")
        val next = started()
        assertEquals(CatalogActivity::class.java.name, next.component!!.className)
        assertEquals("customCarousel", next.getStringExtra("catalogType"))
        assertEquals("deals", next.getStringExtra("catalogId"))
    }

    @Test
    fun bottomNavigationSwapsTheMainScreen() {
        val home = home()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNav)
        nav.selectedItemId = R.id.favourites
        waitFor { home.supportFragmentManager.findFragmentByTag(WishListFragment::class.java.name) != null }
        nav.selectedItemId = R.id.cart
        assertTrue(waitFor { home.supportFragmentManager.findFragmentByTag(CartCheckoutFragment::class.java.name) != null })
        assertTrue(home.supportFragmentManager.findFragmentByTag(WishListFragment::class.java.name) != null)
    }

    @Test
    fun hamburgerSheetOpensMyOrders() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.hamburgur
        val sheet = home.findViewById<View>(R.id.bottom_sheet_parent)
        assertEquals(View.VISIBLE, sheet.visibility)
        home.mContentViewBinding.humburgerSheet!!.tvOrders.performClick()
        assertTrue(waitFor { home.supportFragmentManager.findFragmentByTag(MyOrdersFragment::class.java.name) != null })
        assertEquals(View.GONE, sheet.visibility)
    }

    @Test
    fun cartBadgeShowsTheCountOfTheServersCart() {
        signIn()
        val token = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerToken", "")
        val count = api.addToCart("1", token, 0, "102", 3).blockingFirst().cartCount
        AppStore.cartDetails = null
        val home = home()
        assertTrue(waitFor { home.notificationsBadge?.findViewById<android.widget.TextView>(R.id.notifications_badge)?.text == count.toString() })
    }

    @Test
    fun backClosesTheOpenScreenThenAsksForASecondPressToExit() {
        val home = home()
        tap(row(list(home, BannerAdapter::class.java), 0))
        waitFor { true }
        home.onBackPressed()
        waitFor { true }
        assertNull(home.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.name))
        home.onBackPressed()
        assertEquals(home.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun drawerHeaderAsksAGuestToSignIn() {
        val home = home()
        touch(home, "Sign In", drawer(home).requireView())
        assertEquals(LoginAndSignUpActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun drawerHeaderGreetsTheCustomerWhoJustLoggedIn() {
        launched()
        val login = open(LoginAndSignUpActivity::class.java, Intent().putExtra("loginOrRegisterPage", 1))
        var sheet: AddAddressDialog? = null
        assertTrue(waitFor { sheet = login.supportFragmentManager.fragments.filterIsInstance<AddAddressDialog>().firstOrNull(); sheet?.view != null })
        sheet!!.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        sheet!!.mContentViewBinding.passwordEdit.setText("secret123")
        sheet!!.mContentViewBinding.loginButton.performClick()
        var home: HomeActivity? = null
        assertTrue(waitFor { home = home ?: openNext() as HomeActivity?; home != null && texts(home!!).contains("Deals of the day") })
        drawer(home!!)
        assertTrue(waitFor { texts(home!!).containsAll(listOf("Hello", "Ayesha Khan")) })
    }

    @Test
    fun drawerContactUsOpensTheContactScreen() {
        signIn()
        val home = home()
        touch(home, "Contact Us", drawer(home).requireView())
        assertEquals(ContactUsActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun drawerAccountLinkOpensTheDashboard() {
        signIn()
        val home = home()
        touch(home, "Dashboard", drawer(home).requireView())
        assertEquals(DashboardActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun drawerAccountInformationShowsTheCustomersDetails() {
        signIn()
        val home = home()
        touch(home, "Account Information", drawer(home).requireView())
        val info = openNext() as AccountInfoActivity
        assertTrue(waitFor { views(info.window.decorView).any { it is EditText && it.text.toString() == "Ayesha" } })
    }

    @Test
    fun drawerScanLinkLogsTheScannedWebPageIn() {
        signIn()
        val home = home()
        touch(home, "Scan to Log In on the Website", drawer(home).requireView())
        val scanner = openNext() as ScannerActivity
        val code = URL(System.getProperty("app.server.url") + "weblogin").readText()
        views(scanner.window.decorView).filterIsInstance<EditText>().single().setText(code)
        touch(scanner, "Scan")
        assertTrue(scanner.isFinishing)
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "You are logged in on the web as ayesha@example.com." })
    }

    @Test
    fun drawerCategoryWithChildrenOpensItsSubCategories() {
        val home = launched()
        touch(home, "Fresh", drawer(home).requireView())
        val next = started()
        assertEquals(SubCategoryActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun drawerCmsLinkOpensThePage() {
        val home = launched()
        touch(home, "About Us", drawer(home).requireView())
        val next = started()
        assertEquals(CmsPageActivity::class.java.name, next.component!!.className)
        assertEquals("About Us", next.getStringExtra("cmsPageTitle"))
    }

    @Test
    fun drawerCurrencyLinkListsTheShopsCurrenciesOnTheLauncherPath() {
        val home = launched()
        touch(home, "Currency", drawer(home).requireView())
        assertTrue(waitFor { (home.supportFragmentManager.findFragmentByTag(CurrencySheetFragment::class.java.simpleName) as CurrencySheetFragment?)?.view?.let { texts(it).contains("US Dollar") } == true })
    }

    @Test
    fun hamburgerProfileSendsAGuestToLogIn() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.hamburgur
        home.mContentViewBinding.humburgerSheet!!.tvProfile.performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertTrue(texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).contains("Please log in first."))
        positive()
        assertEquals(LoginAndSignUpActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun toolbarMenuOpensTheScreensItNames() {
        val home = home()
        touch(home, "Notifications")
        assertTrue(waitFor { home.supportFragmentManager.findFragmentByTag(NotificationBottomSheet::class.java.simpleName) != null })
        home.onBackPressed()
        touch(home, "Search")
        assertTrue(home.mMaterialSearchView.isSearchActive)
        home.onBackPressed()
        touch(home, "Cart")
        assertTrue(waitFor { home.supportFragmentManager.findFragmentByTag(CartCheckoutFragment::class.java.name) != null })
        home.optionsMenu!!.performIdentifierAction(R.id.menu_item_settings, 0)
        assertTrue(waitFor { home.supportFragmentManager.findFragmentByTag(SettingsBottomSheet::class.java.name) != null })
    }

    @Test
    fun rateTheAppAsksThenOpensTheStorePage() {
        val home = home()
        home.optionsMenu!!.performIdentifierAction(R.id.menu_item_more_options, 0)
        positive()
        assertEquals("https://play.google.com/store/apps/details?id=" + home.packageName, started().dataString)
    }

    @Test
    fun leavingWithAFullCartRemindsAndTheReminderOpensTheCart() {
        // As Android does before the app runs: the providers the manifest names are created.
        val info = context.packageManager.resolveContentProvider(context.packageName + ".lifecycle-process", 0)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        signIn()
        val token = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerToken", "")
        api.addToCart("1", token, 0, "101", 1).blockingFirst()
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putInt("cartCount", 1).apply()
        val shown = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shown.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val alarm = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        context.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        waitFor { true }
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(34555)
        val home = open(HomeActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        assertTrue(waitFor { home.supportFragmentManager.findFragmentByTag(CartActivity::class.java.simpleName) != null })
    }

    @Test
    fun updateCheckOnAStartWithoutAnUpdateLeavesTheHomePage() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        open(SplashScreenActivity::class.java, launcher)
        var home: HomeActivity? = null
        assertTrue(waitFor { home = openNext() as HomeActivity?; home != null })
        waitFor { texts(home!!).contains("Deals of the day") }
        assertNull(started())
        assertFalse(texts(home!!).contains(home!!.getString(R.string.update_downloaded)))
    }
}
