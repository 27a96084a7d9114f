/*
 * Deletes one comment through the repository, then removes it from the sent-comments list held in
 * Compose state, showing a short toast on both the success and the failure path.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun deleteCommentAndUpdate(
    repository: com.melvoria.zx.BirthdayRepository,
    suggestionId: String,
    commentId: String,
    context: android.content.Context,
    sentCommentsState: MutableState<List<com.melvoria.zx.SentCommentResponse>>
) {
    try {
        repository.deleteComment(suggestionId, commentId)
        // This runs only after deleteComment returns without throwing, and it drops every entry
        // whose comment id matches, so on failure the list stays as it was.
        setSentComments(sentCommentsState, getSentComments(sentCommentsState).filterNot { it.comment.id == commentId })
        android.widget.Toast.makeText(context, "删除成功", android.widget.Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        android.widget.Toast.makeText(context, "删除失败", android.widget.Toast.LENGTH_SHORT).show()
    }
}
