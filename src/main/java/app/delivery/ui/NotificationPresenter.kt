/*
 * Backs a settings bottom sheet's notification toggles with values read from session storage and
 * shared preferences when the presenter is built. Turning the abandoned-cart toggle on stores the
 * choice only if the sheet reports its "abandonedCart" channel enabled; otherwise the switch is
 * unchecked and a non-cancelable dialog is shown. The dialog's buttons go through a nested
 * listener chosen by an int kind: both buttons store false, and the positive one then opens the
 * app's system settings page. Every field uses fragment.context!!, so the presenter must be
 * created while the sheet has a context.
 */
package app.delivery.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.checkout.DismissListener
import app.checkout.SessionUtils
import app.util.AlertUtils
import app.ui.SettingsBottomSheet
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity

class NotificationPresenter(@JvmField val fragment: SettingsBottomSheet) : androidx.databinding.BaseObservable() {
    /**
     * Each flag is a snapshot taken at construction; it does not follow later changes made
     * elsewhere unless the presenter is rebuilt.
     */
    @JvmField var pushEnabled = SessionUtils.isPushEnabled(fragment.context!!)
    @JvmField var emailEnabled = SessionUtils.isEmailEnabled(fragment.context!!)
    @JvmField var smsEnabled = SessionUtils.isSmsEnabled(fragment.context!!)
    /**
     * Read straight from the "settingsPreference" file, defaulting to true when the key has never
     * been written.
     */
    @JvmField
    var abandonedCartNotifications = fragment.context!!.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)
        .getBoolean("abandonedCartNotifications", true)
    @JvmField var cartRecoveryEnabled = SessionUtils.isRecentlyViewedEnabled(fragment.context!!)
    @JvmField var reminderEnabled = SessionUtils.isReminderEnabled(fragment.context!!)

    /**
     * Opens the standard Android app-details settings screen for this package; fragment.activity!!
     * throws if the sheet has no activity.
     */
    fun openAppSettings() {
        val intent = Intent()
            .apply {
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                data = Uri.fromParts("package", fragment.activity!!.packageName, null)
            }
        fragment.startActivity(
            intent
        )
    }

    /**
     * Turning the setting off is always persisted; turning it on is persisted only on the
     * enabled-channel path.
     */
    fun setAbandonedCartNotifications(b: Boolean) {
        abandonedCartNotifications = b
        if (b) {
            // Only store the setting when the notification channel is enabled; otherwise ask the user to enable it
            if (fragment.isChannelEnabled("abandonedCart")) {
                SessionUtils.setAbandonedCartNotifications(fragment.context!!, abandonedCartNotifications)
            } else {
                showNotificationPermissionDialog()
                // Unchecks the switch so the UI does not show the toggle as on while the channel
                // is blocked.
                fragment.contentViewBinding.switchOne.isChecked = false
            }
        } else {
            SessionUtils.setAbandonedCartNotifications(fragment.context!!, abandonedCartNotifications)
        }
    }

    fun showNotificationPermissionDialog() {
        // Unchecked cast: the sheet's context must be a BaseActivity, otherwise this throws
        // ClassCastException.
        val activity = fragment.context as BaseActivity
        val title = fragment.context!!.getString(R.string.error)
        val msg = fragment.context!!.getString(R.string.enable_notifications_error)
        val positiveText = fragment.context!!.getString(R.string.go_to_settings)
        // Kind 0 is the positive "go to settings" action and kind 1 the negative "later" action.
        val positiveClicked = DialogClickListener(0, this)
        val negativeText = fragment.context!!.getString(R.string.later)
        val negativeClicked = DialogClickListener(1, this)
        if (title != null && msg != null) {
            // Does nothing while the activity's custom dialog exists and is on screen, so two
            // dialogs do not stack.
            if (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing) {
                val builder =
                    AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(title)
                        .setMessage(msg)
                        .setCancelable(false)

                // Without positive text, falls back to an OK button wired to the shared dismiss
                // listener.
                if (positiveText != null) {
                    builder.setPositiveButton(positiveText, positiveClicked)
                } else {
                    builder.setPositiveButton(
                        activity.resources.getString(R.string.ok),
                        DismissListener.instance
                    )
                }
                if (negativeText != null)
                    builder.setNegativeButton(
                        negativeText,
                        negativeClicked
                    )
                // createDialog can return null, in which case nothing is shown.
                val dialog = AlertUtils.createDialog(
                    builder,
                    activity
                )
                dialog?.show()
            }
        }
    }

    /**
     * Holds the presenter as Any and casts it on each click, so anything other than a
     * NotificationPresenter fails with ClassCastException when a button is pressed.
     */
    private class DialogClickListener internal constructor(
        private val kind: Int,
        private val presenter: Any
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Kind 0 dismisses, stores false, then opens app settings so the user can enable the
            // channel; kind 1 dismisses and stores false; any other kind throws.
            when (kind) {
                0 -> {
                    dialog.dismiss()
                    (presenter as NotificationPresenter).setAbandonedCartNotifications(false)
                    (presenter as NotificationPresenter).openAppSettings()
                }
                1 -> {
                    dialog.dismiss()
                    (presenter as NotificationPresenter).setAbandonedCartNotifications(false)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
