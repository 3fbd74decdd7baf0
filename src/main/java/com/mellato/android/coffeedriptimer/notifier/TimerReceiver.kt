/*
 * Handles a timer broadcast by posting a notification titled with the intent's MESSAGE extra, or
 * with an empty title when the intent or extra is missing.
 */
package com.mellato.android.coffeedriptimer.notifier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TimerReceiver: BroadcastReceiver() {

    companion object {
        const val MESSAGE = "MESSAGE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val timerNotification = TimerNotification(context)
        val message = intent?.getStringExtra(MESSAGE) ?: ""
        timerNotification.showTimerNotification(message)
    }

}
