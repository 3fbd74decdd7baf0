/*
 * A Runnable posted to a Handler that writes the current time into shared Compose state once a
 * second until startedAt becomes null.
 */
package unnamed

import android.os.Handler

import androidx.compose.runtime.MutableState

class CoffeeDripTimerUpdater(
  private val handler: Handler,
  private val startedAt: MutableState<Long?>,
  private val currentAt: MutableState<Long?>
) : Runnable {
  // Reschedules itself every second while the timer is running.
  override fun run() {
    // Setting startedAt to null ends the loop at the next tick, because nothing is reposted.
    if (startedAt.value != null) {
      handler.postDelayed(this, 1000)
      updateCurrentAt()
    }
  }

  private fun updateCurrentAt() {
    currentAt.value = System.currentTimeMillis()
  }
}
