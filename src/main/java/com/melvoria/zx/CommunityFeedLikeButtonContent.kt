/*
 * Draws a like button's content: an icon, a 4 dp gap and the like count, all styled by whether the
 * item is liked.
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
import icons.OutlinedFeedIcons

internal class CommunityFeedLikeButtonContent(
    private val isLiked: Boolean,
    private val sakuraPink: Color,
    private val likeCount: Int
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // isLiked picks both the icon and its tint: true gives the filled liked icon in
        // sakuraPink, while false gives the outlined icon in gray.
        Icon(
            imageVector = if (isLiked) FeedIcons.likedIcon() else OutlinedFeedIcons.unlikedIcon(),
            contentDescription = "Like",
            tint = if (isLiked) sakuraPink else Color.Gray
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The count uses the same condition as the icon, so the two change color together;
        // likeCount is shown as given, so 7 appears as "7".
        Text(
            text = likeCount.toString(),
            color = if (isLiked) sakuraPink else Color.Gray
        )
    }
}
