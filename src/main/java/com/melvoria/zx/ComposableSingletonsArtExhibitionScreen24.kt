/*
 * Shows the empty-state message for a lazy list item: gray text "还没有评论，来抢沙发" (no comments yet, be
 * the first).
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreen24 {
  @Composable
  operator fun LazyItemScope.invoke() {
    // fillMaxWidth(1.0f) stretches the box across the whole list width, so center alignment places
    // the text in the middle. The 20 dp padding adds space on every side.
    Box(modifier = Modifier.fillMaxWidth(1.0f).padding(20.dp), contentAlignment = Alignment.Center) {
      Text(text = "还没有评论，来抢沙发", color = Color.Gray)
    }
  }
}
