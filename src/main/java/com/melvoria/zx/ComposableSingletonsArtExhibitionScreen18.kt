/*
 * Draws a left-arrow icon with no content description. Its tint is the default one, taken from the
 * surrounding content color.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreen18 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
  }
}
