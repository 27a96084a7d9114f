/*
 * Renders a submit button with a send icon and the sakuraPink container color; its click reads and
 * resets the commentText state and closes the dialog through showCommentDialog.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SuggestionSubmitButton(
    onComment: (String) -> Unit,
    commentText: MutableState<String>,
    showCommentDialog: MutableState<Boolean>
) {
    // Blank comments are ignored; a submitted comment clears the field and closes the dialog
    val onClick = remember(onComment) {
        {
            // For example, "  " is blank, so nothing is sent and the dialog stays open, while " hi
            // " is sent as typed, without trimming.
            if (commentText.value.isNotBlank()) {
                onComment(commentText.value)
                // Cleared only after onComment returns, so the callback sees the text; if it
                // throws, the field and the dialog keep their state.
                commentText.value = ""
                showCommentDialog.value = false
            }
        }
    }
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = sakuraPink)
    ) {
        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Submit", modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text("提交")
    }
}
