/*
 * Posts a comment on one suggestion from a coroutine. On success it puts the returned comment at
 * the front of that suggestion's comments in the shared list. A toast is shown for each outcome.
 */
package com.melvoria.zx

import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommentContentHandler(
    private val scope: CoroutineScope,
    private val currentUser: BirthdayUser?,
    private val context: android.content.Context,
    private val repository: BirthdayRepository,
    private val item: Suggestion,
    private val suggestions: MutableState<List<Suggestion>>
) : (String) -> Unit {

    override fun invoke(content: String) {
        scope.launch {
            try {
                // With no user, nothing reaches the repository; the toast is shown and the
                // coroutine returns.
                if (currentUser == null) {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show(); return@launch
                }
                val comment = repository.commentSuggestion(item.id, content, currentUser.name, currentUser.avatar)
                setDynamics(suggestions, getDynamics(suggestions).map { suggestion ->
                    if (suggestion.id != item.id) return@map suggestion
                    // A null comment list counts as empty, so [c1] becomes [new, c1] and null
                    // becomes [new].
                    suggestion.copy(comments = listOf(comment) + (suggestion.comments ?: emptyList()))
                })
                Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Any exception, including one from commentSuggestion, lands here and leaves the
                // list unchanged.
                Toast.makeText(context, "评论失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
