package com.melvoria.zx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import Z.s_2

/**
 * Empty-state list item used when there are no comments yet. The text invites the first comment.
 */
internal object ComposableSingletonsArtExhibitionScreen24 {
  @Composable
  operator fun LazyItemScope.invoke() {
    // The Box fills the item's width with padding around it, so the message is centred rather than
    // hugging the edge.
    Box(modifier = a_2.n(d_2.c(Modifier, 1.0f), 20), contentAlignment = T.a_2.p) {
      Text(text = "还没有评论，来抢沙发", color = s_2.d)
    }
  }
}
