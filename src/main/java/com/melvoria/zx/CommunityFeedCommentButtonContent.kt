/*
 * Draws a comment button's content in a row: a gray comment icon, a 4 dp gap, then the item's
 * comment count as gray text.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import icons.FeedIcons

internal class CommunityFeedCommentButtonContent(
    private val item: CommunityFeedItem
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Icon(
            imageVector = FeedIcons.commentIcon(),
            contentDescription = "Comment",
            tint = Color.Gray
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The count is shown exactly as toString renders it, with no formatting, so a count of 12
        // appears as "12".
        Text(
            text = item.comments.toString(),
            color = Color.Gray
        )
    }
}
