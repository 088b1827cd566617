/*
 * Checks the sign-up form field by field against the sheet's text input layouts. Only when every
 * check passes does it hide the keyboard and hand the form to the controller. Each check sets or
 * clears its own layout's error, so one submit marks every bad field rather than stopping at the
 * first.
 */
package app.ui.dialogs

import android.content.Intent
import android.util.Patterns
import app.checkout.ViewUtils
import app.ui.ConfirmDialog
import com.cartpk.android1.R
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.user.SignUpFormModel

/**
 * The sign-up sheet's clicks: back to the login sheet, and submit, which checks the form and hands
 * it to SignUpController.
 */
class SignUpViewModel(@JvmField val fragment: ConfirmDialog) {

    var signUpForm: SignUpFormModel? = null

    private val controller = SignUpController(fragment)

    fun onLoginClick() {
        fragment.dismiss()
        val host = fragment.activity
        if (host is LoginAndSignUpActivity) {
            // On a LoginAndSignUpActivity the login sheet is shown in place. Any other host starts
            // that activity with "loginOrRegisterPage" set to 1. A dismissed fragment with no
            // activity does nothing.
            host.mContentViewBinding.handler!!.showDialogOne()
        } else if (host != null) {
            host.startActivity(Intent(host, LoginAndSignUpActivity::class.java).putExtra("loginOrRegisterPage", 1))
        }
    }

    fun onSubmitClick(form: SignUpFormModel?) {
        if (form == null) {
            return
        }
        val binding = fragment.contentViewBinding
        var valid = required(binding.firstNameLayout, form.firstName, R.string.first_name)
        // required is evaluated before "&& valid", so the last-name layout is still checked and
        // marked when the first name has already failed.
        valid = required(binding.lastNameLayout, form.lastName, R.string.last_name) && valid
        // The format check runs only on a non-blank address. A blank one already got its "is
        // required" error from required, so the else branch just records the failure.
        if (required(binding.emailLayout, form.emailAddr, R.string.email_address) &&
            !Patterns.EMAIL_ADDRESS.matcher(form.emailAddr.trim()).matches()) {
            invalid(binding.emailLayout, R.string.email_address)
            valid = false
        } else if (form.emailAddr.isBlank()) {
            valid = false
        }
        // A blank password fails as required. Under 6 characters after trimming gives "enter a
        // valid password", so "abc12" (5) fails here before the passwords are compared. Only then
        // is a mismatch with confirmPassword reported, on the password layout with the
        // confirm-password label.
        if (required(binding.passwordLayout, form.password, R.string.password) && form.password.trim().length < 6) {
            invalid(binding.passwordLayout, R.string.password)
            valid = false
        } else if (form.password.isBlank()) {
            valid = false
        } else if (form.password != form.confirmPassword) {
            invalid(binding.passwordLayout, R.string.confirm_password)
            valid = false
        }
        if (valid) {
            ViewUtils.hideKeyboardForView(binding.root)
            controller.signUp(form)
        }
    }

    /**
     * Blank means empty or whitespace only. On success both the message and the error space are
     * cleared, so text left by an earlier failed submit disappears.
     */
    private fun required(layout: TextInputLayout, value: String, label: Int): Boolean {
        if (value.isBlank()) {
            layout.error = "${fragment.getString(label)} ${fragment.getString(R.string.is_required)}"
            ViewUtils.shakeView(fragment.requireContext(), layout)
            return false
        }
        layout.error = null
        layout.isErrorEnabled = false
        return true
    }

    private fun invalid(layout: TextInputLayout, label: Int) {
        layout.error = "${fragment.getString(R.string.enter_a_valid)} ${fragment.getString(label)}"
        ViewUtils.shakeView(fragment.requireContext(), layout)
    }
}
