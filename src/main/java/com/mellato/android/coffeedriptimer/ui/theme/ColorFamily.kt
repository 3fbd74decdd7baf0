/*
 * Groups a base color with its on-color and its container pair.
 */
package com.mellato.android.coffeedriptimer.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(val color: Color,
  val onColor: Color,
  val colorContainer: Color,
  val onColorContainer: Color)
