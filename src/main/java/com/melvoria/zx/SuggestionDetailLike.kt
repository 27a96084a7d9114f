package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException

internal suspend fun suggestionDetailLike(
    repository: BirthdayRepository,
    suggestion: Suggestion,
    currentUser: BirthdayUser?,
    onUpdate: (Suggestion) -> Unit,
    context: Context
) {
    try {
        // The reply's "liked" flag decides whether this device is added to or removed from
        // likedBy.
        val result = repository.likeSuggestion(suggestion.id)
        // Falls back to the local count when the server reply has no numeric "likes"
        val newLikes = (result["likes"] as? Number)?.toInt() ?: suggestion.likes
        val newLikedBy = if (result["liked"] == true) {
            (suggestion.likedBy ?: emptyList()) + (currentUser?.deviceId ?: "")
        } else {
            (suggestion.likedBy ?: emptyList()).filter { it != currentUser?.deviceId }
        }
        onUpdate(suggestion.copy(likes = newLikes, likedBy = newLikedBy))
    } catch (e: Exception) {
        // On failure the suggestion is left unchanged and only a toast is shown; a cancellation
        // goes on to the caller.
        if (e is CancellationException) throw e
        Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
    }
}
