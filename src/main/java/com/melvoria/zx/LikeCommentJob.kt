/*
 * Suspend callback that applies a like toggle to the shared comment list, replacing the comment
 * with the matching id by a copy holding the new like count, liker list and flipped liked flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LikeCommentJob(
    private val commentsState: MutableState<List<VoiceComment>>,
    private val comment: VoiceComment,
    private val isCurrentlyLiked: Boolean,
    private val newLikes: Int,
    private val newLikedBy: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val comments = commentsState.value
        val updated = ArrayList<VoiceComment>(comments.size)
        val iterator = comments.iterator()
        while (iterator.hasNext()) {
            var next = iterator.next()
            if (next.id == comment.id) {
                // The liked flag becomes the opposite of the state before the toggle, e.g. true
                // when isCurrentlyLiked was false; the counts are taken as given.
                next = next.copy(likes = newLikes, likedBy = newLikedBy, isLiked = !isCurrentlyLiked)
            }
            updated.add(next)
        }
        commentsState.value = updated
    }
}
