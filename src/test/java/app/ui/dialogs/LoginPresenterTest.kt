package app.ui.dialogs

import android.content.Intent
import android.os.Looper
import app.checkout.SessionUtils
import app.ui.AddAddressDialog
import com.cartpk.android1.server.ShopServer
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in from the login sheet against the shop server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    @Before
    fun startServer() {
        System.setProperty("app.server.url", ShopServer.start(0))
    }

    @After
    fun stopServer() {
        ShopServer.stop()
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun logIn(password: String): LoginAndSignUpActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginAndSignUpActivity::class.java).putExtra("loginOrRegisterPage", 1)
        val activity = Robolectric.buildActivity(LoginAndSignUpActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddAddressDialog>().single()
        sheet.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        sheet.mContentViewBinding.passwordEdit.setText(password)
        sheet.mContentViewBinding.loginButton.performClick()
        settle { ShadowToast.getLatestToast() != null || activity.isFinishing }
        return activity
    }

    @Test
    fun wrongPasswordIsRefused() {
        val activity = logIn("not-her-password")
        assertEquals("Invalid login or password.", ShadowToast.getTextOfLatestToast())
        assertFalse(SessionUtils.isLoggedIn(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun rightPasswordOpensHome() {
        val activity = logIn("secret123")
        settle { activity.isFinishing }
        assertTrue(SessionUtils.isLoggedIn(activity))
        assertEquals("Ayesha Khan", SessionUtils.getUserName(activity))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
