/*
 * Fetches account info and routes the result into AccountInfoFragment. A successful response is
 * rendered and a failed one goes to the fragment's showError. Either way, the editable flag that
 * loadAccountInfo sets is cleared. On a request error, a response cached under the activity's
 * mHashIdentifier may be rendered instead. Otherwise a non-cancelable retry/dismiss dialog is
 * stored in the activity's mCustomDialog.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import app.checkout.DismissListener
import app.checkout.NetworkErrorHelper
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import retrofit2.HttpException

class AccountInfoCallback(context: Context, lockTouch: Boolean, private val fragment: AccountInfoFragment) :
    ResponseObserver<AccountInfoResponseModel>(context, lockTouch) {
    override fun onNext(response: AccountInfoResponseModel) {
        super.onNext(response)
        // Ends the in-flight state that loadAccountInfo starts by setting editable to true before
        // the request.
        fragment.contentViewBinding.editable = false
        if (response.success) {
            fragment.showAccountInfo(response)
        } else {
            fragment.showError(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.contentViewBinding.editable = false
        // Read with the same hash key that loadAccountInfo wrote; the value is parsed as JSON
        // further down, and a blank value means nothing usable is cached.
        val encryptedResponse = BaseActivity.productCache.getCachedResponse((fragment.context as BaseActivity).mHashIdentifier)
        val connectivityManager =
            fragment.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network at all counts as offline.
        val isConnected = activeNetwork?.isConnected ?: false
        // the cached response is shown only when offline or not modified
        if (isConnected && !(e is HttpException && e.code() == 304) || encryptedResponse.isBlank()) {
            // Reached when the cache is blank, or when online and the error is not HTTP 304; &&
            // binds tighter than ||, so a blank cache lands here even offline.
            val baseActivity = fragment.context as BaseActivity?
            val title: String? = fragment.getString(R.string.error)
            val message: String? = NetworkErrorHelper.getErrorMessage(fragment.context, e)
            val positiveButtonText: String? = fragment.getString(R.string.try_again)
            // Try again dismisses the dialog and calls loadAccountInfo, which starts a fresh
            // request.
            val positiveButtonClickListener = FragmentRefreshListener(fragment)
            val negativeButtonText: String? = fragment.getString(R.string.dismiss)
            val negativeButtonClickListener = DismissOnlyListener
            if (baseActivity != null && title != null && message != null) {
                // An error dialog already on screen is left alone rather than stacked.
                if (baseActivity.mCustomDialog != null && baseActivity.mCustomDialog!!.isShowing) {
                    return
                }
                val alertDialogBuilder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                alertDialogBuilder.setTitle(title)
                alertDialogBuilder.setMessage(message)
                alertDialogBuilder.setCancelable(false)
                if (positiveButtonText != null) {
                    alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                } else {
                    alertDialogBuilder.setPositiveButton(baseActivity.resources.getString(R.string.ok), DismissListener)
                }
                if (negativeButtonText != null) {
                    alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
                }
                // Kept on the activity so that later error paths, here and in the fragment's
                // showError, see it showing.
                baseActivity.mCustomDialog = alertDialogBuilder.create()
                baseActivity.mCustomDialog?.show()
            }
        } else {
            // The cache is non-blank and the device is offline or the server answered 304, so the
            // cached JSON is rendered directly and the success check in onNext is skipped.
            fragment.showAccountInfo(
                BaseActivity.mGson.fromJson(
                    encryptedResponse,
                    AccountInfoResponseModel::class.java
                )
            )
        }
    }
}
