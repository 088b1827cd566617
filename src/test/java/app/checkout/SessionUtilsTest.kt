/*
 * Checks that a login written to the customerPreference file, plus the store id and store code set
 * through SessionUtils, can still be read through SessionUtils after the in-memory preference
 * cache is thrown away. The values can only come back if they reached the preference files on
 * disk, so the test covers the write path as well as the getters.
 */
package app.checkout

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SessionUtilsTest {

    /** Waits for the preference files to be written, then forgets them as a new process would. */
    private fun restartApp() {
        // QueuedWork.waitToFinish blocks until pending apply() writes are flushed to their files;
        // clearing the cache before that could drop the values before they are written.
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.app.QueuedWork"), "waitToFinish")
        // Nulling the static cache makes the next getSharedPreferences call load from the file
        // again, as a fresh process would.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
    }

    @Test
    fun loginAndStoreSurviveRestart() {
        val app: Context = RuntimeEnvironment.getApplication()
        // written as LoginPresenter.saveCustomerAndOpenHome writes a login
        app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
            .putBoolean("loggedIn", true)
            .putInt("cartCount", 2)
            .putString("customerToken", "token-7f3a")
            .putString("customerId", "42")
            .putString("customerName", "Ann Lee")
            .apply()
        SessionUtils.setStoreId(app, "3")
        SessionUtils.setStoreCode(app, "ar")

        restartApp()

        assertTrue(SessionUtils.isLoggedIn(app))
        assertEquals("token-7f3a", SessionUtils.getCustomerToken(app))
        assertEquals("42", SessionUtils.getCustomerId(app))
        assertEquals("Ann Lee", SessionUtils.getUserName(app))
        assertEquals(2, SessionUtils.getCartCount(app))
        assertEquals("3", DeviceUtils.SessionUtils.getStoreId(app))
        // The language comes back as the store code set above, "ar", so the store code and the
        // language are one stored value.
        assertEquals("ar", SessionUtils.getLanguage(app))
    }
}
