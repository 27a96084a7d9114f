/*
 * Draws a left-arrow icon with a fixed white tint. The white overrides the content color that
 * ComposableSingletonsArtExhibitionScreen18 inherits from its parent, so the icon stays white on
 * any background.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Same icon as ComposableSingletonsArtExhibitionScreen18, tinted with Color.White instead.
 */
internal object ComposableSingletonsArtExhibitionScreen19 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null, tint = Color.White)
  }
}
