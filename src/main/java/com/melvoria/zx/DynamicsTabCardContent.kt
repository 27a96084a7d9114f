/*
 * Draws the body of one suggestion card: a header row with the shortened timestamp and edit and
 * delete buttons, then the content cut to two lines, then a counters line when there is any
 * activity. Edit hands the suggestion straight to onEdit. Delete removes nothing; it writes the
 * suggestion into the shared itemToDelete state, and whatever reads that state does the actual
 * removal.
 */
package com.melvoria.zx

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
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class DynamicsTabCardContent(
    private val suggestion: Suggestion,
    private val onEdit: (Suggestion) -> Unit,
    private val itemToDelete: MutableState<Suggestion?>,
) {
    @Composable
    fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the date to the left edge and the button pair to the right edge.
            Row(modifier = Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // The timestamp keeps its first 10 characters, the date.
                val timestamp = suggestion.timestamp.take(10)
                Text(text = timestamp, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Both buttons are fixed at 24dp so the header row stays about as tall as the
                    // small date text.
                    IconButton(onClick = { onEdit(suggestion) }, modifier = Modifier.size(24.dp)) {
                        Icon(Icons.Default.Edit, contentDescription = null)
                    }
                    Spacer(Modifier.width(8.dp))
                    // A non-null value marks a pending deletion, so tapping delete on another card
                    // replaces the earlier choice.
                    IconButton(onClick = { itemToDelete.value = suggestion }, modifier = Modifier.size(24.dp)) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
            Spacer(Modifier.height(4.dp))
            // Long content ends in an ellipsis after two lines, which keeps card heights bounded.
            Text(text = suggestion.content, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // The counters line is only shown once there are likes or comments
            if (suggestion.likes > 0 || !suggestion.comments.isNullOrEmpty()) {
                Spacer(Modifier.height(4.dp))
                // Null comments count as 0: with 3 likes and null comments the line reads "❤️ 3  💬
                // 0", while 0 likes with an empty list hides the whole line.
                Text(
                    text = "❤️ ${suggestion.likes}  💬 ${suggestion.comments?.size ?: 0}",
                    color = sakuraPink,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
