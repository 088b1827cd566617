/*
 * Fetches one notification by the id in the launching intent and, on success, puts its title in
 * the action bar and binds the reply to the layout. onCreate must set the binding before the
 * companion loader runs, since both callbacks write to it. A failed reply and a network error each
 * raise a non-cancelable dialog with try-again and dismiss buttons, kept in the activity's
 * mCustomDialog. A dialog that is already showing blocks a second one, so repeated failures do not
 * stack.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.NotificationWebBinding
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.OtherNotificationDialogClickListener
import unnamed.OtherNotificationExitClickListener

/**
 * A text notification (notificationId): its title and HTML content.
 */
class OtherNotificationActivity : BaseActivity() {

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: NotificationWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_notification)
        clearNotifications(this)
    }

    companion object {
        /** Loads the notification; the retry buttons of its error dialogs call it again. */
        @JvmStatic
        fun clearNotifications(activity: OtherNotificationActivity) {
            // The store id from the session and the notificationId extra go to the server. The
            // request runs on an io thread and the callbacks come back on the main thread, so they
            // may touch views.
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .getOtherNotificationData(SessionUtils.getStoreId(activity), activity.intent.getStringExtra("notificationId"))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<OtherNotificationResponseModel>(activity, false) {
                    override fun onNext(value: OtherNotificationResponseModel) {
                        super.onNext(value)
                        if (value.success) {
                            activity.supportActionBar?.title = value.title
                            activity.mContentViewBinding.setNotification(value)
                        } else if (activity.mCustomDialog?.isShowing != true) {
                            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                                .setTitle(R.string.error).setMessage(value.message).setCancelable(false)
                                .setPositiveButton(R.string.try_again, OtherNotificationDialogClickListener(0, activity))
                                .setNegativeButton(R.string.dismiss, OtherNotificationDialogClickListener(1, activity))
                                .create()
                            activity.mCustomDialog?.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Network failures use the oops title and the exit listeners, unlike the
                        // reply-failure dialog, which uses the error title and the dialog
                        // listeners.
                        if (activity.mCustomDialog?.isShowing != true) {
                            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops).setMessage(NetworkErrorHelper.getErrorMessage(activity, e)).setCancelable(false)
                                .setPositiveButton(R.string.try_again, OtherNotificationExitClickListener(0, activity))
                                .setNegativeButton(R.string.dismiss, OtherNotificationExitClickListener(1, activity))
                                .create()
                            activity.mCustomDialog?.show()
                        }
                    }
                })
        }
    }
}
