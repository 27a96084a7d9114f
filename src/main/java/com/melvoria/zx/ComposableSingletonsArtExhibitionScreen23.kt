package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import Z.s_2

/**
 * "Save and enter" label, tinted with s_2.f.
 */
internal object ComposableSingletonsArtExhibitionScreen23 {
  @Composable
  operator fun RowScope.invoke() {
    Text(text = "保存并进入", color = s_2.f)
  }
}
