/*
 * Draws a music-note icon fixed at 16 dp square instead of the default icon size. Its null content
 * description marks it as decorative for accessibility services.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreen15 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = Icons.Filled.MusicNote, contentDescription = null, modifier = Modifier.size(16.dp))
  }
}
