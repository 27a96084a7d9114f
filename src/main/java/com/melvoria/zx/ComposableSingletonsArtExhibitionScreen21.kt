package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import L2.c_2

/**
 * Icon matching the upload-music button's icon and PinkDark tint, without the text.
 */
internal object ComposableSingletonsArtExhibitionScreen21 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = c_2.H(), contentDescription = null, tint = PinkDark)
  }
}
