package app.ui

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

class CurrencySheetFragmentTest : ShopTest() {

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun choosingACurrencyRestartsTheAppInIt() {
        val home = open(HomeActivity::class.java)
        assertTrue(waitFor { home.homePageData?.allowedCurrencies?.isNotEmpty() == true })
        // as the drawer's currency row does
        CurrencySheetFragment().show(home.supportFragmentManager, CurrencySheetFragment::class.java.simpleName)
        var row: View? = null
        assertTrue(waitFor { row = find(home.window.decorView.rootView, "US Dollar") ?: home.supportFragmentManager.fragments.filterIsInstance<CurrencySheetFragment>().firstOrNull()?.view?.let { find(it, "US Dollar") }; row != null })
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        assertEquals("USD", DeviceUtils.SessionUtils.getCurrencyCode(context))
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
