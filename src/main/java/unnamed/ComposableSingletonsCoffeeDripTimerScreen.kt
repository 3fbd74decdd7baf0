/*
 * Keeps composable lambdas as single shared instances, so the screen can pass the same label and
 * preview content on every recomposition without building new lambdas. The labels read string
 * resources when composed, so they follow the current configuration.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.mellato.android.coffeedriptimer.R

internal object ComposableSingletonsCoffeeDripTimerScreen {
  val amountOfBeansLabel : @Composable () -> Unit = {
    Text(text = stringResource(R.string.amount_of_beans))
  }

  val amountUnitText : @Composable () -> Unit = {
    Text(
          text =  stringResource(R.string.amount_unit),
                style = MaterialTheme.typography.bodyLarge)
  }

  /**
   * The RowScope receiver fits a Button content slot. One line with an ellipsis stops long text
   * from wrapping.
   */
  val startButtonLabel : @Composable RowScope.() -> Unit = {
    Text(
          text =  stringResource(R.string.start),
                maxLines =  1,
                overflow =  TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelLarge)
  }

  val cancelButtonLabel : @Composable RowScope.() -> Unit = {
    Text(
          text =  stringResource(R.string.cancel),
                maxLines =  1,
                overflow =  TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelLarge)
  }

  /**
   * Renders the whole screen with no arguments, for use as preview content.
   */
  val previewScreen : @Composable () -> Unit = {
    CoffeeDripTimerScreen()
  }
}
