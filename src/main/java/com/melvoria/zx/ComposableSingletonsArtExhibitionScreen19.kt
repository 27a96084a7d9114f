package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import L2.c_2
import Z.s_2

/**
 * Same icon as ComposableSingletonsArtExhibitionScreen18, tinted with s_2.f instead.
 */
internal object ComposableSingletonsArtExhibitionScreen19 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = c_2.w(), contentDescription = null, tint = s_2.f)
  }
}
