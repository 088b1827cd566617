/*
 * Asks the user to confirm logout in a non-cancelable AlertDialog kept in
 * homeActivity.mCustomDialog. On confirm, it deletes device tokens, sends the logout API call on
 * an IO thread and ignores its result. It then clears the customerPreference store and saved
 * address, shows a logout toast, removes the app-name key from AppStore preferences and starts
 * LoginAndSignUpActivity in a fresh task. Clicks are dropped while another custom dialog is
 * showing.
 */
package app.home.listeners

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.SessionUtils as AppSharedPref
import app.checkout.AppStore
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LogoutClickListener(private val homeActivity: HomeActivity,private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        val title = homeActivity.getString(R.string.log_out)
        val description = homeActivity.getString(R.string.logout_warning)
        val positiveText = homeActivity.getString(R.string.log_out)
        val positiveOnClickListener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            HomeActivity.deleteDeviceTokens(homeActivity,homeActivity )


            // The tokens are read as arguments when the call is built, before the clearing below.
            // The request runs asynchronously and may still be pending when the login screen
            // opens; its empty handlers skip super.
            ApiClient.getClient()!!.create(ApiDetails::class.java).logout(AppSharedPref.getCustomerToken(context), AppSharedPref.getDeviceToken(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : ResponseObserver<BaseModel>(context, true) {
                override fun onNext(model: BaseModel) {

                }

                override fun onError(error: Throwable) {}
            })


            // clear() empties the store in memory at once, and apply() writes it to disk in the
            // background.
            val editor = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
            editor.clear()
            editor.apply()
            // The saved address is overwritten with an empty AddressDetailsData.
            AppSharedPref.saveAddressDetails(context, AddressDetailsData())
            // Requires context to be a BaseActivity, or the cast throws.
            val activity = context as BaseActivity
            val logoutMessage = context.getString(R.string.logout_message)
            if (logoutMessage.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, logoutMessage, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }

            val pref = AppStore.getPreferences(context)
            pref.edit().remove(context.getString(R.string.app_name))
                    .apply()

            val intent = Intent(context, LoginAndSignUpActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing activities, so Back cannot return to
            // the logged-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)

        }

        val negativeText = homeActivity.getString(R.string.cancel)
        val negativeOnClickListener = CancelClickListener

        // Only one custom dialog is shown at a time
        if (homeActivity.mCustomDialog != null && homeActivity.mCustomDialog!!.isShowing) {
            return
        }
        val alertDialogBuilder = AlertDialog.Builder(homeActivity, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(description)
        // Back and outside touches cannot close it; one of the buttons must be chosen.
        alertDialogBuilder.setCancelable(false)
        if (positiveText != null) {
            alertDialogBuilder.setPositiveButton(positiveText, positiveOnClickListener)
        } else {
            alertDialogBuilder.setPositiveButton(homeActivity.resources.getString(R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }
        if (negativeText != null) {
            alertDialogBuilder.setNegativeButton(negativeText, negativeOnClickListener)
        }
        // Storing the dialog lets the isShowing guard above see it on the next click.
        homeActivity.mCustomDialog = alertDialogBuilder.create()
        homeActivity.mCustomDialog?.show()
    }

    internal object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
