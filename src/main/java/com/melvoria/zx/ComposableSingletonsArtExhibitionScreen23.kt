/*
 * Forces white text in a row scope, which overrides whatever content color the enclosing control
 * would otherwise supply.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * "Save and enter" label, tinted with Color.White.
 */
internal object ComposableSingletonsArtExhibitionScreen23 {
  @Composable
  operator fun RowScope.invoke() {
    Text(text = "保存并进入", color = Color.White)
  }
}
