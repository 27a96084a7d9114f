/*
 * Shows one plain Text label asking the user to enter a required nickname.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreen1 {
  @Composable
  operator fun invoke() {
    Text(text = "输入昵称（必填）")
  }
}
