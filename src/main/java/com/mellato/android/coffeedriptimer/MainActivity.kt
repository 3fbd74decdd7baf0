/*
 * Registers a high-importance timer notification channel, asks for notification permission where
 * needed, then shows the Compose content.
 */
package com.mellato.android.coffeedriptimer

import android.Manifest
import android.app.*
import android.os.*

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val channel = NotificationChannel("DRIPPER_TIMER", getString(R.string.timer_channel_name),
      NotificationManager.IMPORTANCE_HIGH)
    channel.description = getString(R.string.timer_channel_description)
    getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    // Runtime notification permission exists only from API 33, and below that it is granted at
    // install, so no request is made there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    setContent(content = ComposableSingletonsMainActivity.appContent)
  }
}
