/*
 * Lays out a 16 dp save icon, a 4 dp gap and a "保存图片" (save image) label in a row scope.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreen22 {
  @Composable
  operator fun RowScope.invoke() {
    // Neither the icon nor the text sets a color. Both take the inherited content color, so the
    // enclosing control decides their tint.
    Icon(imageVector = Icons.Filled.Save, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(4.dp))
    Text(text = "保存图片")
  }
}
