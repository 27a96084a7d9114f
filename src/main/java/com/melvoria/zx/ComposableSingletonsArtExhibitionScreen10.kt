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
 * Row content for the image-picker button: an icon, a 6-unit gap, then the label "select image".
 */
internal object ComposableSingletonsArtExhibitionScreen10 {
  @Composable
  operator fun RowScope.invoke() {
    Icon(imageVector = a_2.F(), contentDescription = null)
    Spacer(d_2.m(Modifier, 6))
    Text(text = "选择图片")
  }
}
