/*
 * Renders a plain Text label reading "无" (none) in the default style.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreen11 {
  @Composable
  operator fun invoke() {
    Text(text = "无")
  }
}
