/*
 * Renders one comment of a lazy list as a full-width white Card. It looks the comment up by item
 * index, then hands CommentCardContent for that comment and the card's content scope to Slot.
 */
package com.melvoria.zx

import androidx.compose.ui.node.Slot
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ArtProfileCommentItem(val comments: List<ArtExhibitionComment>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within comments' bounds or the lookup throws, so the lazy list's item
        // count has to match comments.size.
        val comment = comments[index]
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Slot(CommentCardContent(comment), this)
        }
    }
}
