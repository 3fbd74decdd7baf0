/*
 * Wraps content in Material 3 and picks the stock dark or light color scheme to follow the system
 * setting.
 */
package com.mellato.android.coffeedriptimer.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.*
import androidx.compose.runtime.Composable

@Composable
fun CoffeeDripTimerTheme(content: @Composable () -> Unit) =
  MaterialTheme(if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
