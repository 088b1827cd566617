package com.lorvilia.mobikul.activities

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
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
import app.ui.WishListFragment
import com.cartpk.android1.R
import com.cartpk.android1.ShopTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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
        home.mContentViewBinding.drawer.openDrawer(GravityCompat.START)
        waitFor { true }
        return home.supportFragmentManager.findFragmentById(R.id.nav_drawer_start_frame) as BaseFragment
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
        val catalog = home.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.name)!!
        assertEquals("23", catalog.requireArguments().getString("catalogId"))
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
        tap(row(list(home, FeaturedCategoryAdapter::class.java), 0))
        val next = started()
        assertEquals(CatalogActivity::class.java.name, next.component!!.className)
        assertEquals("3", next.getStringExtra("catalogId"))
    }

    @Test
    fun viewAllOpensTheCarouselCatalog() {
        val home = home()
        views(home.window.decorView).first { it is android.widget.Button && it.text.startsWith("View all") && it.isShown }.performClick()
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
        drawer(home).binding.bannerImage.performClick()
        assertEquals(LoginAndSignUpActivity::class.java.name, started().component!!.className)
        assertFalse(home.mContentViewBinding.drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun drawerContactUsOpensTheContactScreen() {
        val home = home()
        (drawer(home).binding as app.databinding2.HomeNavDrawerBinding).contactButton.performClick()
        assertEquals(ContactUsActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun drawerAccountLinkOpensTheDashboard() {
        signIn()
        val home = home()
        tap(row(drawer(home).binding.categoryList, 0))
        assertEquals(DashboardActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun drawerScanLinkWithoutACameraSendsNoWebLogin() {
        signIn()
        val home = home()
        val links = drawer(home).binding.categoryList
        tap(row(links, links.adapter!!.itemCount - 1))
        waitFor { true }
        assertNull(started())
        assertFalse(home.mContentViewBinding.loading == true)
    }

    @Test
    fun drawerCategoryWithChildrenOpensItsSubCategories() {
        val home = launched()
        tap(row(drawer(home).binding.sectionList, 0))
        val next = started()
        assertEquals(SubCategoryActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun drawerCmsLinkOpensThePage() {
        val home = launched()
        tap(row(drawer(home).requireView().findViewById(R.id.nav_drawer_others_rv), 0))
        val next = started()
        assertEquals(CmsPageActivity::class.java.name, next.component!!.className)
        assertEquals("About Us", next.getStringExtra("cmsPageTitle"))
    }

    @Test
    fun drawerCurrencyLinkOpensTheCurrencySheet() {
        val home = home()
        tap(row(drawer(home).requireView().findViewById(R.id.nav_drawer_preferences_rv), 2))
        assertTrue(waitFor { home.supportFragmentManager.findFragmentByTag(CurrencySheetFragment::class.java.simpleName) != null })
    }

    @Test
    fun leavingWithAFullCartRemindsAndTheReminderOpensTheCart() {
        signIn()
        val token = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerToken", "")
        api.addToCart("1", token, 0, "101", 1).blockingFirst()
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putInt("cartCount", 1).apply()
        (context as MobikulApplication).onAppBackgrounded()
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
