/*
 * Checks the account form rule by rule and stops at the first failure. Only a fully valid form is
 * sent to the server, with the request run on an io thread and its result handled on the main
 * thread. The two public constructors decide what reload does, so one save path serves both
 * screens. The retry and login dialogs share the host activity's single mCustomDialog slot, and
 * while either is showing a new error dialog is skipped.
 */
package app.ui.dialogs

import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.network.ResponseObserver
import app.ui.AccountInfoFragment
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Saves the account information form of AccountInfoFragment or AccountInfoActivity: checks it,
 * sends it, keeps the new name and e-mail in the session and reloads the form.
 */
class AccountController private constructor(@JvmField val context: Context, private val reload: () -> Unit) {

    /**
     * Reloading re-runs the fragment's loadAccountInfo; the separate context is what host casts to
     * BaseActivity.
     */
    constructor(fragment: AccountInfoFragment, context: Context) : this(context, { fragment.loadAccountInfo() })

    /**
     * The activity serves as both the context and the target of the static loadData reload.
     */
    constructor(activity: AccountInfoActivity) : this(activity, { AccountInfoActivity.loadData(activity) })

    /**
     * The context is cast on every access, so a context that is not a BaseActivity throws
     * ClassCastException at the first toast or dialog.
     */
    val host: BaseActivity
        get() = context as BaseActivity

    fun save(model: AccountInfoResponseModel?) {
        // A null model is ignored without any message.
        if (model == null) {
            return
        }
        // The order of the branches decides the one message shown. For example, a blank first name
        // together with a bad e-mail reports only the first name. The current password is required
        // when either the e-mail change or the password change is checked.
        val error = when {
            model.firstName.isBlank() -> "${context.getString(R.string.first_name)} ${context.getString(R.string.is_required)}"
            model.lastName.isBlank() -> "${context.getString(R.string.last_name)} ${context.getString(R.string.is_required)}"
            model.isChangesEmailChecked && !Patterns.EMAIL_ADDRESS.matcher(model.email.trim()).matches() ->
                context.getString(R.string.enter_valid_email)
            (model.isChangesEmailChecked || model.isChangesPasswordChecked) && model.currentPassword.isBlank() ->
                "${context.getString(R.string.password)} ${context.getString(R.string.is_required)}"
            // The length is counted after trimming, so " abc12 " trims to 5 characters and fails,
            // while "abc123" passes. The untrimmed new password is what gets sent.
            model.isChangesPasswordChecked && model.newPassword.trim().length < 6 ->
                "${context.getString(R.string.enter_a_valid)} ${context.getString(R.string.password)}"
            // The two fields are compared untrimmed, so a trailing space in only one of them fails
            // this rule.
            model.isChangesPasswordChecked && model.newPassword != model.confirmNewPassword ->
                "${context.getString(R.string.enter_a_valid)} ${context.getString(R.string.confirm_password)}"
            else -> null
        }
        if (error != null) {
            showToast(error)
        } else {
            updateAccountInfo(model)
        }
    }

    /**
     * Names, mobile, tax and e-mail are trimmed before sending; the three passwords go exactly as
     * typed.
     */
    fun updateAccountInfo(model: AccountInfoResponseModel) {
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .saveAccountInfo(SessionUtils.getCustomerToken(context), model.prefixValue, model.firstName.trim(),
                model.middleName.trim(), model.lastName.trim(), model.suffixValue, model.mobile.trim(), model.dobValue,
                model.taxValue.trim(), model.genderValue, model.isChangesEmailChecked, model.email.trim(),
                model.isChangesPasswordChecked, model.currentPassword, model.newPassword, model.confirmNewPassword)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<LoginResponseModel>(context, true) {
                override fun onNext(value: LoginResponseModel) {
                    super.onNext(value)
                    // The stored name and e-mail are written before the toast and the reload run.
                    if (value.success) {
                        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                            .putString("customerName", value.customerName)
                            .putString("customerEmail", value.customerEmail)
                            .apply()
                        showToast(value.message)
                        reload()
                    } else if (value.otherError == "customerNotExist") {
                        showLogin(value.message)
                    } else {
                        // Any other failure offers a retry with the same model, as network errors
                        // do below.
                        showRetry(value.message, model)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showRetry(NetworkErrorHelper.getErrorMessage(context, e), model)
                }
            })
    }

    private fun showRetry(message: String?, model: AccountInfoResponseModel) {
        // While a dialog is showing, this error is dropped and nothing new appears.
        if (host.mCustomDialog?.isShowing == true) {
            return
        }
        host.mCustomDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, AccountInfoClickListener(this, model))
            .setNegativeButton(R.string.dismiss) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        host.mCustomDialog?.show()
    }

    /** The server no longer knows this customer's session: OK logs out and opens login, as the other screens do. */
    private fun showLogin(message: String?) {
        if (host.mCustomDialog?.isShowing == true) {
            return
        }
        host.mCustomDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Logout runs only after the dialog is dismissed, which leaves the host's
                // mCustomDialog slot free.
                ViewUtils.logout(context)
            }
            .create()
        host.mCustomDialog?.show()
    }

    private fun showToast(message: String) {
        // makeToast may return null, and then nothing is shown.
        AlertUtils.makeToast(context, message, Toast.LENGTH_LONG, host)?.show()
    }
}
