/*
 * Draws the list header: a bold title at the start and a gray count at the end, spread across the
 * full width by SpaceBetween, followed by a light divider.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 评论列表头部
fun CommentListHeader(
    comments: List<ArtExhibitionComment>
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding and vertical centering on the Row keep the title and the count on one baseline
        // band.
        Text("评论", fontWeight = FontWeight.Bold)
        // Shows the size of the list passed in, which is the full comments list rather than
        // parentComments, so this figure need not equal the number of rows below it.
        Text(
            text = "${comments.size} 条",
            color = Color.Gray,
            fontSize = 12.sp
        )
    }
    HorizontalDivider(
        color = Color(0xfff0f0f0)
    )
}
