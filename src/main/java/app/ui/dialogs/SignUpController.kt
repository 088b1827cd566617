/*
 * Sends the sign-up form held by a ConfirmDialog and reacts to the reply. signUp sets the dialog
 * binding's enabled flag to true for the duration of the request and back to false in both onNext
 * and onError. On success, saveCustomer writes the login session into the customerPreference file
 * and clears the cached guest data, then a dialog is shown whose OK button is wired to
 * ConfirmDialogListener. A refusal or a network error shows a dialog whose "try again" button gets
 * SignUpConfirmListener with the same form model.
 */
package app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.checkout.AppStore
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.network.ResponseObserver
import app.ui.ConfirmDialog
import app.ui.ConfirmDialogListener
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.models.user.SignUpFormModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the sign-up form. The new customer is logged in as after a login; a refusal or a failed
 * request offers to send the form again.
 */
class SignUpController(private val dialog: ConfirmDialog) {

    fun signUp(model: SignUpFormModel) {
        val context = dialog.requireContext()
        // Set to true before the request and back to false in both callbacks.
        dialog.contentViewBinding.setEnabled(true)
        // Names, email, mobile and taxVat are trimmed. Prefix, suffix, dob, gender and both
        // passwords are sent exactly as entered. The device token goes along with them.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .createAccount(SessionUtils.getStoreId(context), model.prefix, model.firstName.trim(), model.middleName.trim(),
                model.lastName.trim(), model.suffix, model.emailAddr.trim(), model.mobile.trim(), model.dob, model.taxVat.trim(),
                model.gender, model.password, model.confirmPassword, SessionUtils.getDeviceToken(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<LoginResponseModel>(context, true) {
                override fun onNext(value: LoginResponseModel) {
                    super.onNext(value)
                    dialog.contentViewBinding.setEnabled(false)
                    if (value.success) {
                        // The session is saved before the dialog appears, so the customer counts
                        // as logged in even if the dialog is dismissed.
                        saveCustomer(context, value)
                        show(context, value.message, R.string.ok, ConfirmDialogListener(dialog))
                    } else {
                        // The retry listener keeps the same model, so sending again reuses the
                        // form as it was.
                        show(context, value.message, R.string.try_again, SignUpConfirmListener(this@SignUpController, model))
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dialog.contentViewBinding.setEnabled(false)
                    show(context, NetworkErrorHelper.getErrorMessage(context, e), R.string.try_again,
                        SignUpConfirmListener(this@SignUpController, model))
                }
            })
    }

    private fun saveCustomer(context: Context, response: LoginResponseModel) {
        // quoteId is reset to 0, the cart count comes from the reply, and apply writes to disk
        // asynchronously.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
            .putBoolean("loggedIn", true)
            .putInt("quoteId", 0)
            .putInt("cartCount", response.cartCount)
            .putString("customerToken", response.customerToken)
            .putString("customerId", response.customerId)
            .putString("customerName", response.customerName)
            .putString("customerEmail", response.customerEmail)
            .putString("customerImageUrl", response.profileImage)
            .putString("customerImageDominantColor", response.profileDominantColor)
            .putString("customerBannerUrl", response.bannerImage)
            .putString("customerBannerDominantColor", response.bannerDominantColor)
            .apply()
        // An empty AddressDetailsData replaces any stored address details.
        SessionUtils.saveAddressDetails(context, AddressDetailsData())
        // The home page, cart and wish list kept from before the login are the guest's: home loads the customer's own.
        AppStore.homePageData = HomePageDataModel()
        AppStore.cartDetails = null
        AppStore.wishList = null
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must close it. Dismiss only closes
     * it.
     */
    private fun show(context: Context, message: String?, positiveText: Int, positive: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText, positive)
            .setNegativeButton(R.string.dismiss) { dialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }
}
