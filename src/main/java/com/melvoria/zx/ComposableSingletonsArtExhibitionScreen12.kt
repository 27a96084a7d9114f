package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import Z.s_2

/**
 * Cancel label for a row-scoped button, tinted with s_2.d.
 */
internal object ComposableSingletonsArtExhibitionScreen12 {
  @Composable
  operator fun RowScope.invoke() {
    Text(text = "取消", color = s_2.d)
  }
}
