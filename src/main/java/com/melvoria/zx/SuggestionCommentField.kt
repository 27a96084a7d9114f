/*
 * Binds a full-width, labelled text field to the shared commentText state, which both supplies its
 * value and receives each edit.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun SuggestionCommentField(commentText: MutableState<String>) {
    // remember has no keys, so this keeps writing to the first state object passed.
    val onValueChange = remember { { newValue: String -> commentText.value = newValue } }
    TextField(
        value = commentText.value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text("输入评论或筹备建议") }
    )
}
