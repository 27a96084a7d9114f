/*
 * Draws a music-note icon tinted PinkDark at the default 24 dp icon size. It has no accessibility
 * description.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreen21 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = Icons.Filled.MusicNote, contentDescription = null, tint = PinkDark)
  }
}
