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

class LoginAndSignUpTest : ShopTest() {

    private inline fun <reified T : Fragment> sheet(activity: LoginAndSignUpActivity): T {
        var found: T? = null
        assertTrue(waitFor { found = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); found?.view != null })
        return found!!
    }

    private fun loginSheet(): AddAddressDialog =
        sheet(open(LoginAndSignUpActivity::class.java, Intent().putExtra("loginOrRegisterPage", 1)))

    private val customer get() = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

    @Test
    fun loginSavesTheCustomerAndOpensHome() {
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.passwordEdit.setText("secret123")
        login.mContentViewBinding.loginButton.performClick()
        assertTrue(waitFor { customer.getBoolean("loggedIn", false) })
        assertEquals("Ayesha Khan", customer.getString("customerName", ""))
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertTrue(login.requireActivity().isFinishing)
    }

    @Test
    fun refusedLoginShowsTheServersMessage() {
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.passwordEdit.setText("wrong-one")
        login.mContentViewBinding.loginButton.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Invalid login or password." })
        assertTrue(!customer.getBoolean("loggedIn", false))
    }

    @Test
    fun shortPasswordIsRefusedBeforeAnyCall() {
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.passwordEdit.setText("abc")
        login.mContentViewBinding.loginButton.performClick()
        assertNotNull(login.mContentViewBinding.passwordTil.error)
    }

    @Test
    fun forgotPasswordSendsTheTypedEmail() {
        val login = loginSheet()
        login.mContentViewBinding.emailEdit.setText("ayesha@example.com")
        login.mContentViewBinding.signUpButton.performClick()
        val forgot: ForgotPasswordDialog = sheet(login.requireActivity() as LoginAndSignUpActivity)
        forgot.contentViewBinding.submitButton.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "We sent a link to reset your password to ayesha@example.com." })
        assertTrue(waitFor { !forgot.isAdded })
    }

    @Test
    fun signUpCreatesTheAccount() {
        val activity = open(LoginAndSignUpActivity::class.java, Intent().putExtra("loginOrRegisterPage", 2))
        val signUp: ConfirmDialog = sheet(activity)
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
        assertTrue(api.login("", "", "android", 360, 2f, "bilal@example.com", "", "hunter22", "", "android").blockingFirst().success)
    }
}
