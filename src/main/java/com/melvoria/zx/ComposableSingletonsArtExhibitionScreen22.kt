package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import L2.a_2

/**
 * Save-image button content. The icon has a fixed size and a 4-unit gap before the label.
 */
internal object ComposableSingletonsArtExhibitionScreen22 {
  @Composable
  operator fun RowScope.invoke() {
    Icon(imageVector = a_2.J(), contentDescription = null, modifier = d_2.j(Modifier, 16))
    Spacer(modifier = d_2.m(Modifier, 4))
    Text(text = "保存图片")
  }
}
