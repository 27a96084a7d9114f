/*
 * Renders a plain Text label reading "主题曲" (theme song) in the default style.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreen13 {
  @Composable
  operator fun invoke() {
    Text(text = "主题曲")
  }
}
