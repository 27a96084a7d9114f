package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import L2.c_2

/**
 * Upload-music button content. Icon and text share PinkDark so the button reads as one coloured
 * unit.
 */
internal object ComposableSingletonsArtExhibitionScreen16 {
  @Composable
  operator fun RowScope.invoke() {
    Icon(imageVector = c_2.H(), contentDescription = null, tint = PinkDark)
    Spacer(modifier = d_2.m(Modifier, 4))
    Text(text = "上传音乐", color = PinkDark)
  }
}
