package app.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.checkout.DeviceUtils
import com.cartpk.android1.ShopTest
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The drawer's website, store and currency sheets, shown over home as the drawer's rows show them. */
class DrawerPreferenceSheetsTest : ShopTest() {

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens home, shows [sheet] once the home page is in, and taps the row showing [text]. */
    private fun tap(sheet: androidx.fragment.app.DialogFragment, vararg text: String): HomeActivity {
        val home = open(HomeActivity::class.java)
        assertTrue(waitFor { home.homePageData?.allowedCurrencies?.isNotEmpty() == true })
        sheet.show(home.supportFragmentManager, sheet.javaClass.simpleName)
        for (t in text) {
            var row: View? = null
            assertTrue(waitFor { row = sheet.view?.let { find(it, t) }; row != null })
            while (!row!!.hasOnClickListeners()) row = row!!.parent as View
            row!!.performClick()
            // lets the sheet lay out and play the expand animation
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        return home
    }

    private val started get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className

    @Test
    fun choosingAWebsiteRestartsTheAppOnIt() {
        tap(WebsiteBottomSheet(), "Main Website")
        assertEquals("1", DeviceUtils.SessionUtils.getWebsiteId(context))
        assertEquals(SplashScreenActivity::class.java.name, started)
    }

    @Test
    fun choosingALanguageOfAStoreRestartsTheAppInIt() {
        tap(StoreSheetFragment(), "Main Store", "Arabic")
        assertEquals("2", DeviceUtils.SessionUtils.getStoreId(context))
        assertEquals("ar", DeviceUtils.SessionUtils.getStoreCode(context))
        assertEquals(SplashScreenActivity::class.java.name, started)
    }

    @Test
    fun afterAStoreSwitchAddToCartFillsAGuestCartNotTheCustomers() {
        signIn()
        val customerId = DeviceUtils.SessionUtils.getCustomerId(context)
        tap(StoreSheetFragment(), "Main Store", "Arabic")
        val home = open(HomeActivity::class.java)
        var add: View? = null
        assertTrue(waitFor { add = described(home.window.decorView, "Add to Cart"); add != null })
        add!!.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("You added") == true })
        // the cart tab's call (no customer while signed out, the stored quote) lists the item; the customer's cart stays empty
        assertEquals(1, api.getCartDetails("", "", "", "2", 360, "ar", DeviceUtils.SessionUtils.getQuoteId(context)).blockingFirst().items.size)
        assertTrue(api.getCartDetails("", customerId, "", "2", 360, "ar").blockingFirst().items.isEmpty())
    }

    private fun described(view: View, text: String): View? = if (view.contentDescription?.toString() == text && view.isShown) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { described(g.getChildAt(it), text) } }

    @Test
    fun languageSheetClosesByItsCloseButton() {
        val sheet = StoreSheetFragment()
        tap(sheet, "Main Store")
        var close: View? = null
        assertTrue(waitFor { close = sheet.view?.let { described(it, "Close") }; close != null })
        close!!.performClick()
        assertTrue(waitFor { !sheet.isAdded })
    }

    @Test
    fun choosingACurrencyRestartsTheAppInIt() {
        tap(CurrencySheetFragment(), "US Dollar")
        assertEquals("USD", DeviceUtils.SessionUtils.getCurrencyCode(context))
        val splash = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splash.component!!.className)
        open(SplashScreenActivity::class.java, splash)
        // the restarted home page prices its products in the chosen currency (Rs 380.00 at the shop's rate)
        var home: android.app.Activity? = null
        assertTrue(waitFor { home = home ?: openNext(); home != null && texts(home!!).contains("$1.37") })
        // the home page of the earlier currency is not left under it
        assertTrue(home!!.intent.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
