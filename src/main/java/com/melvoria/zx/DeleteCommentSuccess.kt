/*
 * Suspend callback that shows a toast, removes every comment with the given id from the shared
 * list and lowers the shared total by one.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class DeleteCommentSuccess(
    private val context: Context,
    private val commentsState: MutableState<List<VoiceComment>>,
    private val commentId: String,
    private val totalCommentsState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show()
        val comments = commentsState.value
        val remaining = ArrayList<VoiceComment>()
        for (comment in comments) {
            if (comment.id != commentId) {
                remaining.add(comment)
            }
        }
        // Assigning a new list instead of mutating the old one lets observers of the Compose state
        // see the change.
        commentsState.value = remaining
        val newCount = totalCommentsState.value - 1
        // Clamped at zero, so a total already at 0 stays 0 instead of becoming -1.
        totalCommentsState.value = if (newCount >= 0) newCount else 0
    }
}
