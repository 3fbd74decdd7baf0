/*
 * Plans and times a pour-over brew. The bean amount and roast set each step's water and wait,
 * which show as a plan until Start is pressed. Start stores the start time, posts an updater to
 * the main looper and sets one exact alarm per wait end, each carrying the next step's text. While
 * the timer runs, the current step comes from elapsed time, and Cancel clears the start and
 * cancels those alarms.
 */
package unnamed

import android.app.*
import android.content.Intent
import android.os.*

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.*
import androidx.compose.ui.tooling.preview.Preview

import com.mellato.android.coffeedriptimer.R
import com.mellato.android.coffeedriptimer.notifier.TimerReceiver
import com.mellato.android.coffeedriptimer.ui.theme.CoffeeDripTimerTheme

import kotlin.math.roundToInt

@Composable
fun CoffeeDripTimerScreen() = with(ComposableSingletonsCoffeeDripTimerScreen) {
  val context = LocalContext.current
  val alarmManager = context.getSystemService(AlarmManager::class.java)
  var amount by remember { mutableStateOf("") }
  var roast by remember { mutableStateOf(RoastOfBeans.MEDIUM) }
  val startedAt = remember { mutableStateOf<Long?>(null) }
  val currentAt = remember { mutableStateOf<Long?>(null) }
  // Empty or non-numeric input becomes 0, which hides the plan and disables Start.
  val beans = amount.toIntOrNull() ?: 0
  val steps = BrewStepTypes.entries.map { it.step }
  val waters = steps.map { (beans * it.waterAmountFactor * roast.adjustWaterAmount).roundToInt() }
  val waits = steps.map { beans * it.waitDurationFactor }
  // These are cumulative wait ends in seconds: with 15 g, waits of 30 and 45 give ends of 30 and
  // 75.
  val waitEnds = waits.runningReduce(Long::plus)
  val started = startedAt.value
  fun timerText(step: Int, left: Long) = when (step) {
    0 -> context.getString(R.string.timer_amount_format_first, waters[0], left)
    in waters.indices -> context.getString(R.string.timer_amount_format_wait, waters[step], left)
    else -> context.getString(R.string.timer_amount_format_done, waters.sum())
  }
  // The request code is the step index, so the same index reaches the same alarm, and
  // FLAG_UPDATE_CURRENT replaces the message of an existing one.
  fun alarmIntent(index: Int, message: String?) = PendingIntent.getBroadcast(context, index,
    Intent(context, TimerReceiver::class.java).putExtra(TimerReceiver.MESSAGE, message),
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

  Column {
    if (started != null) {
      val elapsed = (currentAt.value ?: started) - started
      // Elapsed is in milliseconds and the ends are in seconds. After the last end this gives -1,
      // which timerText shows as done and getOrElse pairs with 0. At 30000 ms the value is not
      // below 30000, so step 1 begins exactly at 30 s.
      val step = waitEnds.indexOfFirst { elapsed < it * 1000 }
      Text(timerText(step, waitEnds.getOrElse(step) { 0 } - elapsed / 1000))
      Button({
        startedAt.value = null
        // PendingIntent matching ignores extras, so a null message still finds each scheduled
        // alarm.
        waitEnds.indices.forEach { alarmManager?.cancel(alarmIntent(it, null)) }
      }, content = cancelButtonLabel)
      return@Column
    }
    TextField(amount, { amount = it }, label = amountOfBeansLabel, suffix = amountUnitText)
    Row { RoastOfBeans.entries.forEach { FilterChip(roast == it, { roast = it }, { Text(stringResource(it.label)) }) } }
    if (beans > 0) {
      BrewStepRow(R.drawable.beans, R.string.coffee_beans, "$beans " + stringResource(R.string.amount_unit))
      BrewStepRow(R.drawable.dripper, R.string.dripper, "")
      steps.indices.forEach {
        BrewStepRow(R.drawable.kettle, R.string.pour_hot_water, stringResource(R.string.step_amount_format, waters[it]))
        BrewStepRow(R.drawable.timer, R.string.step_wait, stringResource(R.string.step_wait_format, waits[it]))
      }
      Text(stringResource(R.string.drain))
    }
    Button({
      val now = System.currentTimeMillis()
      startedAt.value = now
      currentAt.value = now
      val handler = Handler(Looper.getMainLooper())
      handler.post(CoffeeDripTimerUpdater(handler, startedAt, currentAt))
      // Alarm i fires at the end of wait i and carries the next step's text with its full wait.
      // The last alarm gets the done text because i + 1 is past waters.
      waitEnds.forEachIndexed { i, end ->
        alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, now + end * 1000,
          alarmIntent(i, timerText(i + 1, waits.getOrElse(i + 1) { 0 })))
      }
    }, enabled = beans > 0, content = startButtonLabel)
  }
}

@Composable
private fun BrewStepRow(image: Int, label: Int, value: String) = Row {
  Image(painterResource(image), null)
  Text("${stringResource(label)} $value")
}

@Preview
@Composable
fun CoffeeDripTimerScreenPreview() = CoffeeDripTimerTheme(content = ComposableSingletonsCoffeeDripTimerScreen.previewScreen)
