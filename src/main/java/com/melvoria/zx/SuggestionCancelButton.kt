/*
 * Renders a text button with a close icon and a label that dismisses the comment dialog by writing
 * false to the shared showCommentDialog state.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SuggestionCancelButton(showCommentDialog: MutableState<Boolean>) {
    // remember has no keys, so one lambda lives across recompositions and keeps writing to the
    // first showCommentDialog passed in; a different state object passed later is not picked up.
    val onClick = remember { { showCommentDialog.value = false } }
    TextButton(onClick = onClick) {
        Icon(Icons.Default.Close, contentDescription = "Cancel", modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text("取消")
    }
}
