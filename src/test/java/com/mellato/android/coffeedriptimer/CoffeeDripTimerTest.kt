/*
 * Robolectric tests that drive the real activity through Compose semantics. Helpers find nodes by
 * their text, run click and set-text actions and advance the main looper clock. The tests then
 * check the plan, the timer text, the alarms and the notification.
 */
package com.mellato.android.coffeedriptimer

import android.app.*
import android.view.ViewGroup

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.*
import androidx.compose.ui.text.AnnotatedString

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class CoffeeDripTimerTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val notifications = activity.getSystemService(NotificationManager::class.java)!!

  // Keys are each node's joined text, so nodes without text share the empty key and only the last
  // of them is kept.
  private fun nodes() = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
    .getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
    .associateBy { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() }

  // Advances the paused main looper by the given seconds and runs any messages due by then.
  private fun idle(seconds: Long = 0) = ShadowLooper.idleMainLooper(seconds * 1000)

  private fun click(text: String) = nodes()[text]!!.config[SemanticsActions.OnClick].action!!().also { idle() }

  private fun enterBeans(amount: String) = nodes().values.firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }
    .action!!(AnnotatedString(amount)).also { idle() }

  @Test
  fun startShowsTheScreenAndCreatesTheChannel() {
    assertTrue("Start" in nodes())
    assertEquals("Drip timer", notifications.getNotificationChannel("DRIPPER_TIMER").name)
  }

  @Test
  fun planFollowsTheAmountAndRoast() {
    enterBeans("15")
    click("Dark roast")
    // With 15 g and dark roast, this takes the trailing number and unit of each text, giving the
    // beans, then the water and wait for each step.
    assertEquals(listOf("15 g", "75 ml", "30 s", "113 ml", "45 s"), nodes().keys.mapNotNull { Regex("\\d+ \\w+$").find(it)?.value })
    enterBeans("")
    assertTrue(nodes().keys.none { it.endsWith(" ml") } && SemanticsProperties.Disabled in nodes()["Start"]!!.config)
  }

  @Test
  fun timerFollowsTheStepsUntilCancel() {
    enterBeans("15")
    click("Start")
    // Medium roast is the default, giving 60 ml then 90 ml with waits of 30 and 45 s.
    assertTrue("Pour 60 ml, bloom: 30 s left" in nodes())
    idle(30)
    assertTrue("Pour 90 ml: 45 s left" in nodes())
    idle(45)
    assertTrue("Done: 150 ml in all" in nodes())
    click("Cancel")
    assertTrue("Pour hot water 60 ml" in nodes())
  }

  @Test
  fun startSetsAnAlertAtTheEndOfEachWaitAndCancelRemovesThem() {
    val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
    enterBeans("15")
    val now = ShadowSystem.currentTimeMillis()
    click("Start")
    // Wait ends at 30 and 75 s after the recorded start give these two trigger times.
    assertEquals(listOf(now + 30_000, now + 75_000), alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
    // The earliest alarm carries the second step's text, which the test expects as the title of
    // the posted notification.
    alarms.fireAlarm(alarms.peekNextScheduledAlarm())
    idle()
    val notification = shadowOf(notifications).allNotifications.single()
    assertEquals("Pour 90 ml: 45 s left", notification.extras.getString(Notification.EXTRA_TITLE))
    click("Cancel")
    assertTrue(alarms.scheduledAlarms.isEmpty())
  }
}
