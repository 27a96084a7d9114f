/*
 * Builds the row for one top-level comment in the lazy list. It looks up the parent by index and
 * fetches its replies by parent id. It then draws the item with a thin divider under it. Reply and
 * delete taps only write into the shared MutableState holders, so acting on them is left to
 * whoever observes those states.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A parent with no entry in groupedReplies gets an empty reply list instead of failing.
 */
fun CommentItemContent(
    items: List<ArtExhibitionComment>,
    groupedReplies: Map<String, List<ArtExhibitionComment>>,
    myDeviceId: String,
    replyingTo: MutableState<ArtExhibitionComment?>,
    commentToDelete: MutableState<ArtExhibitionComment?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val parent = items[index]
    val replies = groupedReplies[parent.id] ?: emptyList()
    ArtCommentItem(
        parentComment = parent,
        replies = replies,
        myDeviceId = myDeviceId,
        onReply = remember { SetReplyingToAction(replyingTo) },
        onDelete = remember { SetCommentToDeleteAction(commentToDelete) }
    )
    HorizontalDivider(
        thickness = 0.5.dp,
        color = Color(0xfff0f0f0)
    )
}
