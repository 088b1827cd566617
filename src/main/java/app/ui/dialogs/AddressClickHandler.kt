/*
 * Checks the address fields in a fixed order and serializes the address to JSON with Gson. Without
 * a login, the JSON is returned to the caller. With a login, it is posted to saveAddress together
 * with the addressId from the launching intent. Failures open a retry dialog in the activity's
 * single mCustomDialog slot: Try again goes to ItemRemoveClickListener with the same form, and
 * Close goes to FinishActivityClickListener.
 */
package app.ui.dialogs

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.model.address.AddressFormModel
import app.network.ResponseObserver
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The save button of the address form: checks the required fields, then saves the address in the
 * customer's address book, or, for a guest at checkout, hands it back to the caller as addressData.
 */
class AddressClickHandler(val activity: AddEditAddressActivity) {

    fun onAddressClick(item: AddressFormModel?) {
        // Without a form or its addressData, nothing happens.
        val address = item?.addressData ?: return
        // The first missing field picks the string resource, and 0 means nothing is missing, since
        // Android resource ids are never 0. For example, a blank city and a blank country report
        // only the city.
        val missing = when {
            address.firstname.isBlank() -> R.string.first_name
            address.lastname.isBlank() -> R.string.last_name
            // Only the first street line is required; an empty street list also counts as missing.
            address.street.firstOrNull().isNullOrBlank() -> R.string.street_address
            address.city.isBlank() -> R.string.city
            address.country_id.isNullOrBlank() -> R.string.country
            else -> 0
        }
        if (missing != 0) {
            showToast("${activity.getString(missing)} ${activity.getString(R.string.is_required)}")
            return
        }
        val addressData = JSONObject(BaseActivity.mGson.toJson(address))
        if (!SessionUtils.isLoggedIn(activity)) {
            // The JSON travels as a string under "addressData" with RESULT_OK, and no request is
            // made.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("addressData", addressData.toString()))
            activity.finish()
            return
        }
        // An intent without addressId sends an empty string as the id.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .saveAddress(SessionUtils.getCustomerToken(activity), SessionUtils.getStoreId(activity),
                activity.intent.getStringExtra("addressId") ?: "", addressData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                override fun onNext(value: BaseModel) {
                    super.onNext(value)
                    if (value.success) {
                        showToast(value.message)
                        // On a saved address, the result is RESULT_OK with no data, unlike the
                        // logged-out path.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        showRetry(value.message, item)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showRetry(NetworkErrorHelper.getErrorMessage(activity, e), item)
                }
            })
    }

    private fun showRetry(message: String?, item: AddressFormModel) {
        // A second failure while a dialog is showing gets no dialog of its own.
        if (activity.mCustomDialog?.isShowing == true) {
            return
        }
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, ItemRemoveClickListener(this, item))
            .setNegativeButton(R.string.close, FinishActivityClickListener(this))
            .create()
        activity.mCustomDialog?.show()
    }

    private fun showToast(message: String) {
        AlertUtils.makeToast(activity, message, Toast.LENGTH_LONG, activity)?.show()
    }
}
