/*
 * Drives the login and sign-up screen under Robolectric by clicking its views, then checks
 * customer preferences, toasts, dialogs and the test api for what each action stored or returned.
 * The header helper opens LoginAndSignUpActivity and clicks the header button with the given
 * label. It then hands over to sheet, which waits until a fragment of the wanted type has a view.
 * Each test fills that sheet's fields, clicks, and polls with waitFor until the expected
 * preference or message appears. The customer getter reads the "customerPreference" file on every
 * use, so checks see values written after a login.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.databinding2.SignUpFormBinding2
import app.ui.AddAddressDialog
import app.ui.ConfirmDialog
import app.ui.ForgotPasswordDialog
import com.cartpk.android1.ShopTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import android.hardware.fingerprint.FingerprintManager
import app.checkout.AppStore

class LoginAndSignUpTest : ShopTest() {

    private inline fun <reified T : Fragment> sheet(activity: LoginAndSignUpActivity): T {
        var found: T? = null
        // The search runs inside the waited condition, so a sheet added late is still found. It
        // counts only once its view exists, since callers reach into its binding at once. If the
        // wait fails, assertTrue throws before found!! is reached.
        assertTrue(waitFor { found = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); found?.view != null })
        return found!!
    }

    /** The login screen as the drawer opens it, and the sheet its header button [label] opens. */
    private inline fun <reified T : Fragment> header(label: String): T {
        val activity = open(LoginAndSignUpActivity::class.java)
        val buttons = listOf(activity.mContentViewBinding.dialogOneButton, activity.mContentViewBinding.dialogTwoButton)
        // first throws if neither header button carries the label.
        buttons.first { it.text.toString() == label }.performClick()
        return sheet(activity)
    }

    /**
     * The "Sign In" header opens a sheet of type AddAddressDialog, and the login tests drive that
     * sheet.
     */
    private fun loginSheet(): AddAddressDialog = header("Sign In")

    private val customer get() = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

    @Test
    fun loginSavesTheCustomerAndOpensHome() {
        // the guest's home page, as the start has loaded it
        open(HomeActivity::class.java)
        assertTrue(waitFor { AppStore.homePageData.carousel?.isNotEmpty() == true })
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.passwordEdit.setText("secret123")
        login.mContentViewBinding.loginButton.performClick()
        assertTrue(waitFor { customer.getBoolean("loggedIn", false) })
        // A successful login finishes the screen that hosted the sheet before the home screen is
        // checked.
        assertTrue(login.requireActivity().isFinishing)
        val home = openNext() as HomeActivity
        assertTrue(waitFor { texts(home).contains("Deals of the day") })
        // the home page shown is the customer's: it keeps the customer's name
        assertEquals("Ayesha Khan", customer.getString("customerName", ""))
    }

    @Test
    fun loginOffersFingerprintLoginWhereTheDeviceHasASensor() {
        // The fingerprint offer is reached only with hardware reported present. The positive
        // button of the AlertDialog that follows accepts it, and the typed email and password must
        // then appear in "fingerprintPreference".
        Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.passwordEdit.setText("secret123")
        login.mContentViewBinding.loginButton.performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { customer.getBoolean("loggedIn", false) })
        val fingerprint = context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE)
        assertEquals("ayesha@example.com", fingerprint.getString("fingerUsername", ""))
        assertEquals("secret123", fingerprint.getString("fingerPassword", ""))
    }

    @Test
    fun loginByMobileNumber() {
        val login = loginSheet()
        // A mobile number typed into the email field must also log in, and the stored
        // customerEmail then comes from the account, not from the field.
        login.mContentViewBinding.emailEdit.setText("03211234567")
        login.mContentViewBinding.passwordEdit.setText("secret123")
        login.mContentViewBinding.loginButton.performClick()
        assertTrue(waitFor { customer.getBoolean("loggedIn", false) })
        assertEquals("ayesha@example.com", customer.getString("customerEmail", ""))
    }

    /** The login sheet of a device with a sensor and an account saved for fingerprint login, its icon tapped. */
    private fun fingerprintTapped(): Pair<AddAddressDialog, ShadowFingerprintManager> {
        val sensor = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        // The saved account is written before the sheet opens so that the sheet finds it.
        // progressAnimation is the view whose click starts the fingerprint prompt here.
        context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE).edit()
            .putString("fingerUsername", "ayesha@example.com").putString("fingerPassword", "secret123").apply()
        val login = loginSheet()
        login.mContentViewBinding.progressAnimation.performClick()
        // The shadow sensor is returned so that each test decides whether authentication succeeds
        // or fails.
        return login to sensor
    }

    @Test
    fun fingerprintLoginWithAKnownFinger() {
        val (_, sensor) = fingerprintTapped()
        sensor.authenticationSucceeds()
        assertTrue(waitFor { customer.getBoolean("loggedIn", false) })
    }

    @Test
    fun fingerprintLoginWithAnUnknownFingerSaysSo() {
        val (login, sensor) = fingerprintTapped()
        sensor.authenticationFails()
        // A failed scan leaves the customer logged out and shows its message in titleText.
        assertEquals("Fingerprint not recognized. Try again.", login.mContentViewBinding.titleText.text.toString())
        assertTrue(!customer.getBoolean("loggedIn", false))
    }

    @Test
    fun refusedLoginShowsTheServersMessage() {
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.passwordEdit.setText("wrong-one")
        login.mContentViewBinding.loginButton.performClick()
        // The toast carries the server's refusal, compared word for word.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Invalid login or password." })
        assertTrue(!customer.getBoolean("loggedIn", false))
    }

    @Test
    fun shortPasswordIsRefusedBeforeAnyCall() {
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.passwordEdit.setText("abc")
        login.mContentViewBinding.loginButton.performClick()
        // The error is checked straight after the click with no wait, so the three-character
        // password must be refused on the click itself.
        assertNotNull(login.mContentViewBinding.passwordTil.error)
    }

    @Test
    fun forgotPasswordSendsTheTypedEmail() {
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        // Here signUpButton opens ForgotPasswordDialog, which takes the email already typed in the
        // login sheet. The dialog must be removed once the reset toast has appeared.
        login.mContentViewBinding.signUpButton.performClick()
        val forgot: ForgotPasswordDialog = sheet(login.requireActivity() as LoginAndSignUpActivity)
        forgot.contentViewBinding.submitButton.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "We sent a link to reset your password to ayesha@example.com." })
        assertTrue(waitFor { !forgot.isAdded })
    }

    @Test
    fun signUpCreatesTheAccount() {
        val signUp: ConfirmDialog = header("Sign Up")
        val activity = signUp.requireActivity()
        // Fields are filled only after the view model holds its sign-up form.
        assertTrue(waitFor { signUp.viewModel.signUpForm != null })
        val form = signUp.contentViewBinding
        form.firstNameLayout.editText!!.setText("Bilal")
        form.lastNameLayout.editText!!.setText("Raza")
        form.emailLayout.editText!!.setText("bilal@example.com")
        form.passwordLayout.editText!!.setText("hunter22")
        form.confirmPasswordLayout.editText!!.setText("hunter22")
        (form as SignUpFormBinding2).submitButton.performClick()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { activity.isFinishing })
        assertEquals("Bilal Raza", customer.getString("customerName", ""))
        // Logging in through the api with the new email and password shows that the account exists
        // on the server, not only in the preferences.
        assertTrue(api.login("", "", "android", 360, 2f, "bilal@example.com", "", "hunter22", "", "android").blockingFirst().success)
    }
}
