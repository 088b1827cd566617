/*
 * Schedules an abandoned-cart reminder when the whole app goes to the background and cancels it
 * when the app returns. onCreate registers this object as a process-wide lifecycle observer, so
 * the ON_STOP and ON_START handlers below fire on those transitions. The stop handler creates a
 * notification channel and sets an alarm that targets AbandonedCartAlarmReceiver. The start
 * handler rebuilds the same PendingIntent and cancels that alarm. onCreate also sets up the
 * default font, creates the shared AuthKeyHelper if none exists and initializes the session
 * utilities.
 */
package com.lorvilia.mobikul.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.cartpk.android1.R
import app.checkout.AuthKeyHelper
import app.checkout.DeviceUtils
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.broadcast_receivers.AbandonedCartAlarmReceiver

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

open class MobikulApplication : MultiDexApplication(), LifecycleObserver {

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs secondary dex files before other app code loads classes from them.
        MultiDex.install(base)
    }

    /**
     * Open so that a subclass can send login requests to a different activity.
     */
    open fun getLoginIntent(mContext: Context): Intent {
        return Intent(mContext, LoginAndSignUpActivity::class.java)
    }

    open fun getProductDetailsIntent(context: Context): Intent {
        return Intent(context, ProductDetailsActivity::class.java)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // A count of zero skips scheduling entirely, so an empty cart never gets a reminder.
        if (DeviceUtils.SessionUtils.getCartCount(this) != 0) {
            try {
                NotificationManagerCompat.from(this).createNotificationChannel(NotificationChannelCompat.Builder(
                        "abandonedCart", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.your_cart_misses_you)).build())
                // Request code 12345 and the receiver component must match onAppForegrounded so
                // that its cancel finds this alarm; FLAG_CANCEL_CURRENT replaces any earlier one.
                val pendingIntent = PendingIntent.getBroadcast(this, 12345, Intent(
                        applicationContext, AbandonedCartAlarmReceiver::class.java), PendingIntent.FLAG_CANCEL_CURRENT)

                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // 2 * 60 * 60 * 1000 = 7,200,000 ms, i.e. two hours from now, and RTC_WAKEUP wakes
                // the device when it fires.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2 * 60 * 60 * 1000, pendingIntent)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        try {
            val pendingIntent = PendingIntent.getBroadcast(this, 12345, Intent(
                    applicationContext, AbandonedCartAlarmReceiver::class.java), PendingIntent.FLAG_CANCEL_CURRENT)

            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Cancels the alarm only if one was set; otherwise it has no effect.
            alarmManager.cancel(pendingIntent)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onCreate() {
        super.onCreate()

        // Without this registration, neither lifecycle handler would ever run.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true) // enabling AppCompatVectorDrawable capability for older versions below LOLLIPOP
        val config = ViewPump.builder()
        // Views that don't set the fontPath attribute get this font by default.
        config.addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Montserrat-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        ))
        ViewPump.init(config.build())
        // lazily create the shared AuthKeyHelper instance
        if (AuthKeyHelper.instance == null) {
            AuthKeyHelper.instance = AuthKeyHelper()
        }
        DeviceUtils.SessionUtils.initialize(this)
    }
}
