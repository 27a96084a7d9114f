/*
 * Draws the body of one sent-comment card. It shows a grey line quoting the start of the
 * suggestion being replied to, then the comment text, then a right-aligned row with the first ten
 * characters of the timestamp and a small red delete icon. Tapping the icon only writes this
 * response into the shared commentToDelete state; whatever observes that state does the actual
 * deletion.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.CommentsTabCardContent(
    response: SentCommentResponse,
    commentToDelete: MutableState<SentCommentResponse?>
) {
    Column(
        modifier = Modifier.padding(12.dp)
    ) {
        // Quotes at most the first 20 characters of the suggestion and always appends "...", so a
        // 5-character suggestion still gets the ellipsis.
        Text(
            text = "回复: ${response.suggestion.content.take(20)}...",
            style = MaterialTheme.typography.bodySmall,
            color = Color.Gray
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = response.comment.content,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // take(10) keeps the first ten characters of the timestamp string; a shorter string is
            // shown whole instead of failing.
            Text(
                text = response.comment.timestamp.take(10),
                style = MaterialTheme.typography.bodySmall,
                color = Color.LightGray
            )
            Spacer(modifier = Modifier.width(8.dp))

            Icon(
                Icons.Default.Delete,
                contentDescription = "Delete",
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = remember(response) {
                        // Marks this comment as the one awaiting delete confirmation
                        { commentToDelete.value = response }
                    }),
                tint = Color.Red
            )
        }
    }
}
