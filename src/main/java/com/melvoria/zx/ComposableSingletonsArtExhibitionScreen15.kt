package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import L2.c_2

/**
 * Small decorative icon with no accessibility description, sized like the one in
 * ComposableSingletonsArtExhibitionScreen2.
 */
internal object ComposableSingletonsArtExhibitionScreen15 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = c_2.H(), contentDescription = null, modifier = d_2.j(Modifier, 16))
  }
}
