/*
 * Renders a plain Text label reading "自定义" (custom) in the default style.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreen14 {
  @Composable
  operator fun invoke() {
    Text(text = "自定义")
  }
}
