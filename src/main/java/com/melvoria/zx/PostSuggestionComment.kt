/*
 * Posts a comment on a suggestion as the current user and appends the returned comment to the
 * comment list. It then passes onUpdate a copy of the suggestion with its comment count raised by
 * one.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun postSuggestionComment(
    currentUser: com.melvoria.zx.BirthdayUser?,
    context: android.content.Context,
    repository: com.melvoria.zx.BirthdayRepository,
    item: com.melvoria.zx.Suggestion,
    content: String,
    onUpdate: (com.melvoria.zx.Suggestion) -> Unit,
    suggestionComments: MutableState<List<com.melvoria.zx.SuggestionComment>>
) {
    try {
        // With no user, a toast is shown and the whole function returns before the repository is
        // called, because run is inline.
        val user = currentUser ?: run {
            android.widget.Toast.makeText(context, "请先登录", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        val response = repository.commentSuggestion(item.id, content, user.name, user.avatar)
        // The new comment goes at the end of the list, and state changes only after
        // commentSuggestion has returned.
        setSuggestionComments(suggestionComments, getSuggestionComments(suggestionComments) + listOf(response))
        // For example, commentCount 4 becomes 5 in the copy, and item itself is left unchanged.
        onUpdate(item.copy(commentCount = item.commentCount + 1))
        android.widget.Toast.makeText(context, "评论成功", android.widget.Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // The failure toast includes the exception message, which may be null.
        android.widget.Toast.makeText(context, "评论失败: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
    }
}
