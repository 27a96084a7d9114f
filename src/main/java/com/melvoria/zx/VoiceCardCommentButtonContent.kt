/*
 * Draws the inside of a voice card's comment button: a gray 20dp chat icon, a 4dp gap and a gray
 * label. The label comes from the entry's comment count.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class VoiceCardCommentButtonContent(
    private val entry: VoiceEntry,
) {
    @Composable
    fun invoke(
        rowScope: RowScope,
    ) {
        Icon(imageVector = Icons.Outlined.ChatBubbleOutline, contentDescription = "Comment", modifier = Modifier.size(20.dp), tint = Color.Gray)
        Spacer(modifier = Modifier.width(4.dp))
        // Only a positive count is shown. For example, 5 shows "5", while 0 or below falls back to
        // the "评论" label.
        Text(text = entry.commentCount.takeIf { it > 0 }?.toString() ?: "评论", color = Color.Gray)
    }
}
