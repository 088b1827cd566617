/*
 * Validates a login form's password and e-mail-or-mobile fields on an AddAddressDialog, then sends
 * a login request and acts on the reply. processLogin marks errors on the dialog's text-input
 * layouts and, only when every check passes, fills username or hint and calls ApiDetails.login on
 * an IO thread, with results delivered on the main thread. On success it may first offer to store
 * the typed credentials for fingerprint login; saveCustomerAndOpenHome then writes the customer
 * session to shared preferences, resets AppStore caches and starts HomeActivity. A failed reply
 * shows a toast, and a request error shows a retry dialog. showDialog keeps at most one alert per
 * activity through the activity's mCustomDialog field.
 */
package app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Patterns
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import app.checkout.AppStore
import app.checkout.ViewUtils
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.model.address.FingerprintLoginState
import app.network.ResponseObserver
import app.ui.AddAddressDialog
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every method reads the dialog's binding, strings and context; the casts below expect that
 * context to be a BaseActivity, and in saveCustomerAndOpenHome a LoginAndSignUpActivity.
 */
class LoginPresenter(val fragment: AddAddressDialog) {

    /**
     * Reached only from a successful login reply, directly or through a fingerprint dialog button;
     * context!! throws if the dialog is no longer attached.
     */
    fun saveCustomerAndOpenHome(loginResponseModel: LoginResponseModel) {
        val context = fragment.context!!
        val loggedInMessage = fragment.getString(R.string.logged_in)
        // An empty string resource skips the toast instead of showing a blank one.
        if (loggedInMessage.isNotEmpty()) {
            showToastMessage(context, loggedInMessage)
        }
        // All session values go through one editor; quoteId is reset to 0, and apply() updates the
        // in-memory preferences at once while writing to disk in the background.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().run {
            putBoolean("loggedIn", true)
            putInt("quoteId", 0)
            putInt("cartCount", loginResponseModel.cartCount)
            putString("customerToken", loginResponseModel.customerToken)
            putString("customerId", loginResponseModel.customerId)
            putString("customerName", loginResponseModel.customerName)
            putString("customerEmail", loginResponseModel.customerEmail)
            putString("customerImageUrl", loginResponseModel.profileImage)
            putString("customerImageDominantColor", loginResponseModel.profileDominantColor)
            putString("customerBannerUrl", loginResponseModel.bannerImage)
            putString("customerBannerDominantColor", loginResponseModel.bannerDominantColor)

            apply()
        }
        // Stored address details are replaced with an empty AddressDetailsData.
        SessionUtils.saveAddressDetails(context, AddressDetailsData())
        // The home page, cart and wish list kept from before the login are the guest's: home loads the customer's own.
        AppStore.homePageData = HomePageDataModel()
        AppStore.cartDetails = null
        AppStore.wishList = null
        (fragment.context as LoginAndSignUpActivity).startActivity(
            Intent(fragment.context, HomeActivity::class.java)
        )
        (fragment.context as LoginAndSignUpActivity).finishActivity()
    }

    /**
     * Both fields are checked before anything is sent, so both can show errors at once; isProceed
     * records any failure. The e-mail check runs second, so when both fields fail, the e-mail
     * field ends up with focus.
     */
    fun processLogin(loginFormModel: FingerprintLoginState) {
        var isProceed = true
        val password = loginFormModel.password

        // Trimming first means a whitespace-only password counts as missing.
        if (password.trim().isBlank()) {
            fragment.mContentViewBinding.passwordTil.error =
                "${fragment.getString(R.string.password)} ${fragment.getString(
                    R.string.is_required
                )}"
            ViewUtils.shakeView(fragment.context!!, fragment.mContentViewBinding.passwordTil)
            fragment.mContentViewBinding.passwordTil.requestFocus()
            isProceed = false
        } else if (password.trim().length < 6) {
            fragment.mContentViewBinding.passwordTil.error =
                "${fragment.getString(R.string.enter_a_valid)} ${fragment.getString(
                    R.string.password
                )}"
            ViewUtils.shakeView(fragment.context!!, fragment.mContentViewBinding.passwordTil)
            fragment.mContentViewBinding.passwordTil.requestFocus()
            isProceed = false
        } else {
            // Clearing the error here removes a message left by an earlier failed attempt.
            fragment.mContentViewBinding.passwordTil.isErrorEnabled = false
            fragment.mContentViewBinding.passwordTil.error = null
        }

        val email = loginFormModel.email
        if (email.trim().isBlank()) {
            fragment.mContentViewBinding.emailTil.error =
                "${fragment.getString(R.string.email_id_or_mobile)} ${fragment.getString(
                    R.string.is_required
                )}"
            ViewUtils.shakeView(fragment.context!!, fragment.mContentViewBinding.emailTil)
            fragment.mContentViewBinding.emailTil.requestFocus()
            isProceed = false
        } else {
            var isValidEmail = true
            // The value is accepted if it matches either the e-mail or the phone pattern; the
            // field is marked invalid only when both fail.
            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                if (!Patterns.PHONE.matcher(email.trim()).matches()) {
                    fragment.mContentViewBinding.emailTil.error =
                        "${fragment.getString(R.string.enter_a_valid)} ${fragment.getString(
                            R.string.email_id_or_mobile
                        )}"
                    ViewUtils.shakeView(fragment.context!!, fragment.mContentViewBinding.emailTil)
                    fragment.mContentViewBinding.emailTil.requestFocus()
                    isValidEmail = false
                    isProceed = false
                }
            }

            if (isValidEmail) {
                fragment.mContentViewBinding.emailTil.isErrorEnabled = false
                fragment.mContentViewBinding.emailTil.error = null
                // The entered value is sent either as e-mail or as mobile number
                if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                    loginFormModel.username = loginFormModel.email
                    loginFormModel.hint = ""
                } else if (Patterns.PHONE.matcher(email.trim()).matches()) {
                    loginFormModel.username = ""
                    loginFormModel.hint = loginFormModel.email
                }
            }
        }

        // From here on runs only when both fields passed validation.
        if (isProceed) {

            ViewUtils.hideKeyboardForView(
                fragment.mContentViewBinding.emailTil
            )
            // The valid flag is set before the request and set back to false in both onNext and
            // onError.
            fragment.mContentViewBinding.setValid(true)
            val context = fragment.context!!
            val fcmToken = SessionUtils.getFcmToken(context)
            val deviceId = SessionUtils.getDeviceId(context)
            val deviceType = SessionUtils.getDeviceType(context)
            val widthPixel = ViewUtils.screenWidth
            val density = ViewUtils.screenDensity
            // The request sends trimmed values, while the fingerprint comparison and storage below
            // use the untrimmed email and password from the form.
            val username = loginFormModel.username.trim()
            val hint = loginFormModel.hint.trim()
            val password = loginFormModel.password.trim()
            val deviceToken = SessionUtils.getDeviceToken(context)
            val hashKey = "android"

            // getClient()!! throws if ApiClient returns null, before any request is made.
            ApiClient.getClient()!!.create(
                ApiDetails
                ::class.java
            )
                .login(
                    fcmToken,
                    deviceId,
                    deviceType,
                    widthPixel,
                    density, username, hint, password, deviceToken, hashKey
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<LoginResponseModel>(context, true) {
                    override fun onNext(loginResponseModel: LoginResponseModel) {
                        // The superclass handling runs before the dialog is updated.
                        super.onNext(loginResponseModel)
                        fragment.mContentViewBinding.setValid(false)
                        if (loginResponseModel.success) {

                            //Fingerprint
                            if (loginFormModel.isFingerprintAvailable(fragment)) {
                                val fingerprintUsername = loginFormModel.email
                                val fingerprintPassword = loginFormModel.password
                                // Both stored values must be non-blank to count as existing
                                // fingerprint credentials.
                                if (SessionUtils.getFingerPrefUsername(fragment.context!!)
                                        .isNotBlank() && SessionUtils.getFingerPrefPassword(fragment.context!!)
                                        .isNotBlank()
                                ) {
                                    // Stored credentials equal to the typed ones mean nothing
                                    // needs updating, so no dialog is shown.
                                    if (SessionUtils.getFingerPrefUsername(fragment.context!!) == fingerprintUsername && SessionUtils.getFingerPrefPassword(fragment.context!!) == fingerprintPassword) {
                                        saveCustomerAndOpenHome(loginResponseModel)
                                    } else {
                                        // Different credentials are stored: "yes" overwrites them
                                        // before going home, and "no" goes home keeping the old
                                        // ones.
                                        showDialog(
                                            activity = fragment.context as BaseActivity?,
                                            title = fragment.context?.getString(R.string.finger_print_login),
                                            message = fragment.context?.getString(R.string.finger_print_login_update_msg),
                                            positiveText = fragment.context?.getString(R.string.yes),
                                            positiveDialogListener = DialogInterface.OnClickListener { _, _ ->
                                                saveFingerprintCredentials(
                                                    this@LoginPresenter,
                                                    fingerprintUsername,
                                                    fingerprintPassword
                                                )
                                                saveCustomerAndOpenHome(loginResponseModel)
                                            },
                                            negativeText = fragment.context?.getString(R.string.no),
                                            negativeDialogListener = DialogInterface.OnClickListener { _, _ ->
                                                saveCustomerAndOpenHome(loginResponseModel)
                                            }
                                        )
                                    }
                                } else {
                                    // No credentials are stored yet: "yes" saves the typed ones
                                    // first, and either button leads to saveCustomerAndOpenHome.
                                    showDialog(
                                        activity = fragment.context as BaseActivity?,
                                        title = fragment.context?.getString(R.string.finger_print_login),
                                        message = fragment.context?.getString(R.string.finger_print_login_set_msg),
                                        positiveText = fragment.context?.getString(R.string.yes),
                                        positiveDialogListener = DialogInterface.OnClickListener { _, _ ->
                                            saveFingerprintCredentials(
                                                this@LoginPresenter,
                                                fingerprintUsername,
                                                fingerprintPassword
                                            )
                                            saveCustomerAndOpenHome(loginResponseModel)
                                        },
                                        negativeText = fragment.context?.getString(R.string.no),
                                        negativeDialogListener = DialogInterface.OnClickListener { _, _ ->
                                            saveCustomerAndOpenHome(loginResponseModel)
                                        }
                                    )
                                }

                            } else {
                                saveCustomerAndOpenHome(loginResponseModel)
                            }

                        } else {
                            // A rejected login shows the server message, skipped when it is empty;
                            // the user stays on the dialog.
                            val message = loginResponseModel.message
                            if (message.isNotEmpty()) {
                                showToastMessage(fragment.context!!, message)
                            }
                        }
                    }

                    // Request errors get a retry dialog; "try again" re-runs processLogin with the
                    // same form model, so the fields are validated again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fragment.mContentViewBinding.setValid(false)
                        showDialog(
                            activity = fragment.context as BaseActivity,
                            title = fragment.getString(R.string.error),
                            message = NetworkErrorHelper.getErrorMessage(fragment.context!!, e),
                            positiveText = fragment.getString(R.string.try_again),
                            positiveDialogListener = DialogInterface.OnClickListener { _, _ ->
                                processLogin(loginFormModel)
                            },
                            negativeText = fragment.getString(R.string.dismiss),
                            negativeDialogListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                        )
                    }
                })
        }
    }

    /**
     * Cancelling the activity's previous toast keeps messages from queueing; the cast throws if
     * the context is not a BaseActivity.
     */
    private fun showToastMessage(context: Context, message: String) {
        val activity = context as BaseActivity
        activity.mToast?.cancel()
        activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        activity.mToast!!.show()
    }

    // Shows a non-cancelable alert unless the activity already shows one
    private fun showDialog(
        activity: BaseActivity?,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveDialogListener: DialogInterface.OnClickListener,
        negativeText: String?,
        negativeDialogListener: DialogInterface.OnClickListener
    ) {
        // A null activity, title or message shows nothing, and neither listener ever runs.
        if (activity != null && title != null && message != null) {
            // When the activity already shows an alert, this call returns without showing
            // anything, so its button listeners, including the ones that open home, do not run.
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // The dialog cannot be dismissed by back or outside taps, so one of its buttons must
            // be pressed.
            builder.setCancelable(false)
            // A null positive text gives an OK button that only dismisses, and
            // positiveDialogListener is not used.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveDialogListener)
            } else {
                builder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }
            // The negative button is added only when it has text.
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, negativeDialogListener)
            }
            // Storing the dialog on the activity lets the check above see it on the next call.
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }


    companion object {
        /**
         * Takes the presenter explicitly because it lives in the companion object; each value is
         * written through its own editor and apply(), and nothing is saved when the dialog has no
         * context.
         */
        private fun saveFingerprintCredentials(
            presenter: LoginPresenter,
            fingerprintUsername: String,
            fingerprintPassword: String
        ) {
            presenter.fragment.context?.let {
                it.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE).edit()
                    .putString("fingerUsername", fingerprintUsername).apply()
            }
            presenter.fragment.context?.let {
                it.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE).edit()
                    .putString("fingerPassword", fingerprintPassword).apply()
            }
        }
    }
}
