package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import L2.a_2
import Z.s_2

/**
 * Icon tinted with s_2.f, with no accessibility description.
 */
internal object ComposableSingletonsArtExhibitionScreen20 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = a_2.y(), contentDescription = null, tint = s_2.f)
  }
}
