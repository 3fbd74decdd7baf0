/*
 * Builds the app's root composable as a chain of stored lambdas: appContent applies
 * CoffeeDripTimerTheme, which hosts a background Surface, which hosts a second Surface inset by
 * safe-drawing padding and filling the screen, which in turn draws CoffeeDripTimerScreen.
 */
package com.mellato.android.coffeedriptimer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mellato.android.coffeedriptimer.ui.theme.CoffeeDripTimerTheme

import unnamed.CoffeeDripTimerScreen

internal object ComposableSingletonsMainActivity {
  val screenContent: @Composable () -> Unit = {
    CoffeeDripTimerScreen()
  }

  /**
   * safeDrawingPadding comes before fillMaxSize, so the Surface fills only the space left after
   * system-bar and cutout insets.
   */
  val paddedSurfaceContent: @Composable () -> Unit = {
    Surface(modifier = Modifier
      .safeDrawingPadding()
      .fillMaxSize(), color = MaterialTheme.colorScheme.background, content = screenContent)
  }

  val themeContent: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.background, content = paddedSurfaceContent)
  }

  val appContent: @Composable () -> Unit = {
    CoffeeDripTimerTheme(content = themeContent)
  }
}
