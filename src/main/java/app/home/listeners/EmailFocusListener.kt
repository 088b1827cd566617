/*
 * When the address form's email field loses focus holding a well-formed address, asks the server
 * whether a customer already uses it and, if so, offers a sign-in dialog. The activity's
 * emailChecking flag is set before the request and cleared on either outcome, so the screen can
 * show progress. The request runs on the io scheduler and its result is handled on the main
 * thread, where the dialog is built and stored in the activity's mCustomDialog. Choosing sign in
 * starts the login screen through SignInDialogListener; continue only dismisses.
 */
package app.home.listeners

import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cartpk.android1.R
import com.google.android.material.textfield.TextInputEditText
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.models.user.CheckCustomerByEmailResponseData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import app.checkout.DismissListener
import app.checkout.SessionUtils
import app.network.ResponseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmailFocusListener(private val mActivity: AddEditAddressActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Acting only on focus loss means the check runs once the user leaves the field, not on
        // each keystroke.
        if (!hasFocus) {
            val email = (v as TextInputEditText).text!!.toString().trim()
            if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                mActivity.contentViewBinding.emailChecking = true
                val mCheckCustomerByEmailObservable: Observable<CheckCustomerByEmailResponseData> = ApiClient.getClient()!!
                    .create(ApiDetails::class.java).checkCustomerByEmail(
                        SessionUtils.getCustomerToken(mActivity),
                        email
                    )
                mCheckCustomerByEmailObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        ResponseObserver<CheckCustomerByEmailResponseData>(mActivity, true) {
                        override fun onNext(responseModel: CheckCustomerByEmailResponseData) {
                            super.onNext(responseModel)
                            mActivity.contentViewBinding.emailChecking = false
                            // Both flags must be true. A failed response or an unused email leaves
                            // the form as it is, with no dialog.
                            if (
                                responseModel.success
                                && responseModel.isCustomerExist
                            ) {
                                val positiveText = mActivity.getString(R.string.sign_in)
                                val title = mActivity.getString(R.string.sign_in)
                                val message = mActivity.getString(R.string.customer_exist)
                                val listener = SignInDialogListener(mActivity)
                                val negativeText = mActivity.getString(R.string.continue_text)
                                if (message != null && title != null) {
                                    // Returns early when a dialog is already showing, so a second
                                    // focus loss does not stack two dialogs.
                                    if (mActivity.mCustomDialog != null && mActivity.mCustomDialog!!.isShowing) {
                                        return
                                    }
                                    val builder =
                                        AlertDialog.Builder(
                                            mActivity, R.style.AlertDialogTheme
                                        )
                                    builder.setTitle(title)
                                    builder.setMessage(message)
                                    // Not cancelable, so the user has to choose sign in or
                                    // continue.
                                    builder.setCancelable(false)
                                    if (positiveText != null) {
                                        builder.setPositiveButton(positiveText, listener)
                                    } else {
                                        builder.setPositiveButton(
                                            mActivity.resources.getString(R.string.ok),
                                            DismissListener.instance
                                        )
                                    }
                                    if (negativeText != null) {
                                        builder.setNegativeButton(
                                            negativeText,
                                            DismissDialogListener
                                        )
                                    }
                                    // Kept on the activity so the showing check above can find it
                                    // on the next focus loss.
                                    mActivity.mCustomDialog = builder.create()
                                    mActivity.mCustomDialog?.show()
                                }
                            }
                        }

                        // Clearing the flag here as well keeps the progress state from staying on
                        // after a failed request.
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            mActivity.contentViewBinding.emailChecking = false
                        }
                    })
            }
        }
    }
}
