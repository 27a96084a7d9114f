/*
 * Draws a gray "取消" (cancel) label in a row scope. Its output matches
 * ComposableSingletonsArtExhibitionScreen12.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsArtExhibitionScreen17 {
  @Composable
  operator fun RowScope.invoke() {
    Text(text = "取消", color = Color.Gray)
  }
}
