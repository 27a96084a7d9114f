/*
 * Lays out an image icon, a 6 dp gap and a "选择图片" (choose image) label side by side.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreen10 {
  @Composable
  operator fun RowScope.invoke() {
    Icon(imageVector = Icons.Filled.Image, contentDescription = null)
    // The spacer keeps the icon and the label from touching, because the row scope adds no spacing
    // of its own.
    Spacer(Modifier.width(6.dp))
    Text(text = "选择图片")
  }
}
