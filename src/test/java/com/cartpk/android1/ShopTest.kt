package com.cartpk.android1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.checkout.AppStore
import app.ui.DeliveryBoyAssignDialog
import com.cartpk.android1.host.AppSession
import com.cartpk.android1.server.ShopServer
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import com.lorvilia.mobikul.network.RetrofitClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URI

/**
 * Base of the tests that run the app's screens against the shop server stand-in (stubs/server).
 * The app's clients keep the base URL they were made with, so the server listens on one port for
 * the whole run; each test class gets it back in its first state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class ShopTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun freshShop() {
            val url = ShopServer.start(System.getProperty("shop.test.port")?.toInt() ?: 0)
            System.setProperty("shop.test.port", URI(url).port.toString())
            System.setProperty("app.server.url", url)
        }
    }

    /** Each test runs as a fresh start of the app would: what the app keeps for its process is dropped. */
    @Before
    fun freshProcess() {
        AppSession.mainThreadCallbacks()
        AppStore.homePageData = HomePageDataModel()
        AppStore.cartDetails = null
        AppStore.wishList = null
        AppStore.cachedProducts.clear()
        AppStore.isRefreshing = false
        AppStore.isSyncing = false
    }

    /** Requests a test leaves in flight are answered within it, not in the next test. */
    @After
    fun settle() {
        val clients = listOf(ApiClient.getClient()!!, RetrofitClient.retrofit).map { it.callFactory() as OkHttpClient }
        waitFor { clients.all { it.dispatcher().runningCallsCount() == 0 } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    val api: ApiDetails get() = ApiClient.getClient()!!.create(ApiDetails::class.java)

    /** Runs the main looper while the server and the app's background threads answer, until [done] holds (10 s at most). */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(context, type)).setup().windowFocusChanged(true).get()

    /** The next activity the app started, opened as Android would; null if it started none. */
    fun openNext(): Activity? {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().windowFocusChanged(true).get()
    }

    /** Every text shown under [view] (or on the activity), in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Fills the delivery rating sheet shown over [host] (5 stars, nickname, summary, comment), submits it and waits for the thanks. */
    fun rateTheDelivery(host: FragmentActivity) {
        var dialog: DeliveryBoyAssignDialog? = null
        assertTrue(waitFor { dialog = host.supportFragmentManager.fragments.filterIsInstance<DeliveryBoyAssignDialog>().firstOrNull(); dialog?.view != null })
        val form = dialog!!.mContentViewBinding
        form.nicknameTil.editText!!.setText("Ayesha")
        form.summaryTil.editText!!.setText("On time")
        form.titleInput.setText("Polite and quick.")
        form.ratingBar.rating = 5f
        form.submitButton.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Thank you for rating your delivery." })
    }

    /** Signs the sample customer in as the login sheet does: the server's token and name in the customer preferences. */
    fun signIn() {
        val login = api.login("", "", "android", 360, 2f, "ayesha@example.com", "", "secret123", "", "android").blockingFirst()
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
            .putBoolean("loggedIn", true)
            .putInt("cartCount", login.cartCount)
            .putString("customerToken", login.customerToken)
            .putString("customerId", login.customerId)
            .putString("customerName", login.customerName)
            .putString("customerEmail", login.customerEmail)
            .apply()
    }
}
