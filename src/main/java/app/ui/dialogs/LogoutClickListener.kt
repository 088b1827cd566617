/*
 * Logs the user out when a dialog button is pressed. It fires three background requests: it
 * deletes the device token under the "seller" role and again under the "customer" role, then logs
 * the session out on the server. Each request runs on the IO scheduler and delivers its result on
 * the main thread. Without waiting for any reply, it wipes local session data, shows a logout
 * toast and restarts the app at the login/sign-up screen in a new task.
 */
package app.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.checkout.SessionUtils as SessionPreferences
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutClickListener(private val presenter: ActivityHolder, private val activity: FragmentActivity) : DialogInterface.OnClickListener {

    /**
     * The id and token arguments are read when each request is built, so they are captured before
     * the local data is cleared further down.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        // Delete Seller device token from cloud
        ApiClient.getClient()!!.create(ApiDetails::class.java)
                .deleteTokenFromCloud(SessionPreferences.getCustomerId(activity), SessionPreferences.getDeviceToken(activity) ?: "", "seller", "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(BaseModelSubscriber(activity, activity, true))

        // Delete Customer Device token from cloud
        ApiClient.getClient()!!.create(ApiDetails::class.java)
                .deleteTokenFromCloud(SessionPreferences.getCustomerId(activity), SessionPreferences.getDeviceToken(activity) ?: "", "customer", "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(BaseModelSubscriber(activity, activity, true))

        // Log out on the server
        ApiClient.getClient()!!.create(ApiDetails::class.java)
                .logout(SessionPreferences.getCustomerToken(activity), SessionPreferences.getDeviceToken(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                    // The logout reply is ignored, and super is not called, so the base observer
                    // does nothing for this request. Local logout goes ahead whatever the server
                    // returns.
                    override fun onNext(baseModel: BaseModel) {

                    }

                    override fun onError(e: Throwable) {

                    }
                })

        // Clear Local Preference
        val preferences = activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
        // The whole customerPreference file is emptied. apply() writes to disk in the background,
        // so this line does not block the UI thread.
        val editor = preferences.edit()
        editor.clear()
        editor.apply()

        // The saved address is replaced with an empty AddressDetailsData.
        SessionPreferences.saveAddressDetails(activity, AddressDetailsData())

        // Show the logout message, replacing any toast still on screen
        val baseActivity = activity as BaseActivity
        // This cast assumes the hosting activity is a BaseActivity, so its shared toast slot can
        // be reused.
        val message = activity.getString(R.string.logout_message)
        if (message.isNotEmpty()) {
            baseActivity.mToast?.cancel()
            baseActivity.mToast = Toast.makeText(baseActivity, message, Toast.LENGTH_LONG)
            baseActivity.mToast!!.show()
        }

        // Start LoginSignUp Activity in a fresh task
        val loginSignUpIntent = Intent(activity, LoginAndSignUpActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task, so Back cannot
        // return to screens that need a login.
        loginSignUpIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(loginSignUpIntent)
    }
}
