/*
 * Settings fragment that binds a settings handler and a notification presenter to its layout and
 * shows when the installed app file was last modified. On each resume it checks whether the
 * orders, offers and abandonedCart notification channels can post, and through SessionUtils it
 * switches off the stored preference of any that cannot. The binding is created in onCreateView
 * and must exist before onActivityCreated and onResume use it.
 */
package app.ui

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import app.checkout.SessionUtils
import app.delivery.ui.NotificationPresenter
import app.databinding2.FilterSheetBinding
import app.ui.dialogs.SettingsHandler
import com.cartpk.android1.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingsBottomSheet : BaseErrorFragment() {

    lateinit var contentViewBinding: FilterSheetBinding
    /**
     * On API 26 and up, a null or empty id counts as disabled, and a missing channel counts as
     * enabled, because only importance NONE is reported off.
     */
    fun isChannelEnabled(channelId: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= 26) {
            if (TextUtils.isEmpty(channelId)) {
                false
            } else {
                val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = notificationManager.getNotificationChannel(channelId)
                !(notificationChannel != null &&
                        notificationChannel.importance == NotificationManager.IMPORTANCE_NONE)
            }
        } else {
            val compat = NotificationManagerCompat.from(context!!)
            // API 24 and 25 have no channels, so the app-wide notification switch decides and
            // channelId is ignored.
            if (Build.VERSION.SDK_INT >= 24) compat.areNotificationsEnabled()
            else {
                val appOps = context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val info = context!!.applicationInfo
                val pkg = context!!.applicationContext.packageName
                val uid = info.uid

                // Older platforms expose the notification op only through hidden AppOpsManager members
                try {
                    // Below API 24, the op code is read by reflection and passed to checkOpNoThrow
                    // with this app's uid and package; only MODE_ALLOWED counts as enabled.
                    val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                    val checkOpNoThrowMethod = appOpsClass.getMethod(
                        "checkOpNoThrow",
                        Integer.TYPE,
                        Integer.TYPE,
                        String::class.java
                    )
                    // Field.get ignores its argument for a static field, so the object passed here
                    // only satisfies the call.
                    val opPostNotificationValue = appOpsClass
                        .getDeclaredField("OP_POST_NOTIFICATION")
                        .get(Int::class.javaObjectType) as Int
                    checkOpNoThrowMethod.invoke(appOps, opPostNotificationValue, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                    // Any reflection failure counts as enabled, so no preference is switched off.
                    true
                }
            }
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs after onCreateView, so the lateinit binding is already set here.
        contentViewBinding.sortOptions = SettingsHandler(this)
        contentViewBinding.minLabel.setTypeface(null, Typeface.BOLD)
        contentViewBinding.valueLabel.setTypeface(null, Typeface.BOLD)
        contentViewBinding.maxLabel.setTypeface(null, Typeface.BOLD)
        contentViewBinding.titleLabel.setTypeface(null, Typeface.BOLD)
        contentViewBinding.subtitleLabel.setTypeface(null, Typeface.BOLD)
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_bottom_sheet, container, false)
        return contentViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Preferences are only switched off here; a channel that is enabled again does not turn
        // its preference back on.
        if (!isChannelEnabled("orders")) SessionUtils.setOrderNotifications(context!!, false)
        if (!isChannelEnabled("offers")) SessionUtils.setOfferNotifications(context!!, false)
        if (!isChannelEnabled("abandonedCart")) SessionUtils.setAbandonedCartNotifications(context!!, false)
        // A new presenter is bound on every resume.
        contentViewBinding.filterData = NotificationPresenter(this)
        // Show the last-modified time of the installed APK
        val packageManager = context!!.packageManager
        val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(context!!.packageName, 0)

        val appFile = File(applicationInfo.sourceDir)
        // File.lastModified returns 0 when the file cannot be read, which formats as time zero.
        val installTimeMillis = appFile.lastModified()
        // Locale.US keeps the digits ASCII on any device language; the time zone is still the
        // device default.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val installDate = sdf.format(Date(installTimeMillis))
        contentViewBinding.searchText = installDate
    }
}
