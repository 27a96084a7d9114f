package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import L2.a_2

/**
 * Small decorative icon. The null contentDescription keeps it out of accessibility announcements.
 */
internal object ComposableSingletonsArtExhibitionScreen2 {
  @Composable
  operator fun invoke() {
    Icon(imageVector = a_2.x(), contentDescription = null, modifier = d_2.j(Modifier, 16))
  }
}
