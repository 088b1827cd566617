/*
 * Posts an abandoned-cart reminder each time the broadcast arrives: it applies the app locale,
 * builds a high-priority notification on the "abandonedCart" channel, and makes a tap open
 * HomeActivity with the "openCart" extra set to true. The whole body sits in one try block, so any
 * exception while building or posting is printed and the broadcast ends quietly.
 */
package com.lorvilia.mobikul.broadcast_receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import app.checkout.LocaleHelper
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity

class AbandonedCartAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Runs before any getString call below, so a locale it sets applies to the title and
            // text.
            LocaleHelper.setAppLocale(context)
            val notificationIntent = Intent(context, HomeActivity::class.java)
            // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the
            // activities above it are removed.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            notificationIntent.putExtra("openCart", true)
            // FLAG_ONE_SHOT lets this pending intent be sent only once.
            val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)
            val icon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // On Android 8.0 and later the notification appears only if a channel with this id has
            // been created.
            val mBuilder = NotificationCompat.Builder(context, "abandonedCart")
                    .setSmallIcon(R.drawable.ic_status)
                    .setContentTitle(context.getString(R.string.your_cart_misses_you))
                    .setContentText(context.getString(R.string.products_waiting_in_cart_msg))
                    .setLargeIcon(icon)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(defaultSound)
                    .setContentIntent(pendingIntent)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.products_waiting_in_cart_msg)).setBigContentTitle(context.getString(R.string.your_cart_misses_you)))

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 34555 makes each new reminder replace the one already shown instead of
            // adding a second.
            notificationManager.notify(34555, mBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
