/*
 * Draws the body of one received-comment card as a row: an optional circular avatar loaded with
 * Coil, then a column with the commenter's name in bold, a grey line quoting the start of the
 * commented suggestion, the comment text and the first ten characters of the timestamp. It takes
 * no state or callbacks, so this card only displays data and offers no delete action.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

@Composable
internal fun ColumnScope.ReceivedCommentCardContent(
    response: ReceivedCommentResponse
) {

    Row(
        modifier = Modifier.padding(12.dp)
    ) {
        // ========== 添加用户头像 ==========
        if (response.comment.userAvatar != null) {
            // CircleCropTransformation crops the loaded image to a circle inside the 40dp box.
            // When userAvatar is null, both the image and its 8dp spacer are skipped, so the text
            // column starts right at the card's padding.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(response.comment.userAvatar)
                    .transformations(CircleCropTransformation())
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        // Only the first ten characters of the suggestion are quoted here, compared with twenty on
        // the sent-comment card, and "..." is appended whatever the length.
        Column {
            // ========== 添加用户名 ==========
            val userName = response.comment.userName
            Text(
                text = userName,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // 显示被评论的动态内容
            Text(
                text = "评论了你的动态: ${response.suggestion.content.take(10)}...",
                style = MaterialTheme.typography.bodySmall,
                color = Color.Gray
            )
            Spacer(modifier = Modifier.height(4.dp))
            // 显示评论内容
            Text(
                text = response.comment.content,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Shows the first ten characters of the timestamp, or the whole string if it is
            // shorter.
            Text(
                text = response.comment.timestamp.take(10),
                style = MaterialTheme.typography.bodySmall,
                color = Color.LightGray
            )


        }


    }
}
