package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import L2.c_2

/**
 * Icon in the default tint, with no accessibility description.
 */
internal object ComposableSingletonsArtExhibitionScreen18 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = c_2.w(), contentDescription = null)
  }
}
