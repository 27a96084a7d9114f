/*
 * Draws a right-arrow icon with a fixed white tint that overrides the inherited content color. It
 * mirrors the left arrow in ComposableSingletonsArtExhibitionScreen19.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Icon tinted with Color.White, with no accessibility description.
 */
internal object ComposableSingletonsArtExhibitionScreen20 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = Color.White)
  }
}
