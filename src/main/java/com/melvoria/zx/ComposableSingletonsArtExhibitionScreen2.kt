/*
 * Draws a check-mark icon fixed at 16 dp square with no content description. Its tint comes from
 * the surrounding content color.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreen2 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp))
  }
}
