package unnamed

import android.os.Handler

import androidx.compose.runtime.MutableState

class CoffeeDripTimerUpdater(
  private val handler: Handler,
  private val startedAtDelegate: MutableState<Long?>,
  private val currentAtDelegate: MutableState<Long?>
) : Runnable {
  // Reschedules itself every second while the timer is running.
  override fun run() {
    if (startedAtDelegate.value != null) {
      handler.postDelayed(this, 1000)
      updateCurrentAt()
    }
  }

  private fun updateCurrentAt() {
    currentAtDelegate.value = System.currentTimeMillis()
  }
}
