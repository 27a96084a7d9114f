/*
 * Lays out a music-note icon, a 4 dp gap and a "上传音乐" (upload music) label in a row scope.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreen16 {
  @Composable
  operator fun RowScope.invoke() {
    // The icon and the text both use PinkDark, so the pair shows one accent color; changing only
    // one of them would split the color.
    Icon(imageVector = Icons.Filled.MusicNote, contentDescription = null, tint = PinkDark)
    Spacer(modifier = Modifier.width(4.dp))
    Text(text = "上传音乐", color = PinkDark)
  }
}
