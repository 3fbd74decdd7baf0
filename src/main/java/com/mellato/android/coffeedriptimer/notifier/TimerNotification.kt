/*
 * Posts a high-priority notification titled with the given message; tapping it brings MainActivity
 * forward and dismisses the notification. The Context passed at construction feeds the intent, the
 * pending intent, the builder and the notifier. With a null context nothing is posted.
 */
package com.mellato.android.coffeedriptimer.notifier

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.mellato.android.coffeedriptimer.MainActivity
import com.mellato.android.coffeedriptimer.R

class TimerNotification(val context: Context?) {

    companion object {
        const val intentId         = 99
        const val notificationId   = 1
    }

    private val notificationManager = context?.getSystemService(NotificationManager::class.java)

    fun showTimerNotification(message: String) {
        if (context != null) {
            // Intent that brings the main activity to the front when the notification is tapped
            val notificationIntent = Intent(context, MainActivity::class.java)

            // REORDER_TO_FRONT moves an existing MainActivity instance forward instead of stacking
            // a new one on top.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

            // Request code 99 with an equal intent yields the same PendingIntent on each call.
            val pendingIntent = PendingIntent.getActivity (
                context,
                intentId,
                notificationIntent,
                // Flag the pending intent as immutable.
                PendingIntent.FLAG_IMMUTABLE
            )

            // Create the notification
            val builder = NotificationCompat.Builder(context, "DRIPPER_TIMER")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            // Send notification
            with(NotificationManagerCompat.from(context)) {
                // notificationId is always 1, so each call replaces the previous timer
                // notification instead of adding another.
                notify(notificationId, builder.build())
            }
        }
    }
}
