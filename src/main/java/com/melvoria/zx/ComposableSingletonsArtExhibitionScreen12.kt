package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Cancel label for a row-scoped button, tinted with Color.Gray.
 */
internal object ComposableSingletonsArtExhibitionScreen12 {
  @Composable
  operator fun RowScope.invoke() {
    Text(text = "取消", color = Color.Gray)
  }
}
