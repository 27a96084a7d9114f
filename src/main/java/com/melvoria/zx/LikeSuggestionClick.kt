/*
 * Toggles a like on one suggestion through the repository in a coroutine. It then rewrites that
 * suggestion in the shared list from the returned liked flag and like count. Other entries pass
 * through unchanged, and any failure shows a toast and leaves the list as it was.
 */
package com.melvoria.zx

import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LikeSuggestionClick(
    private val scope: CoroutineScope,
    private val repository: BirthdayRepository,
    private val item: Suggestion,
    private val context: android.content.Context,
    private val suggestions: MutableState<List<Suggestion>>,
    private val currentUser: BirthdayUser?
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            try {
                val result = repository.likeSuggestion(item.id)
                // A missing or non-Boolean liked value counts as false, so the device id is
                // filtered out.
                val newLiked = result["liked"] as? Boolean ?: false
                // Without a numeric likes value, the count falls back to item.likes, as captured
                // when this handler was built.
                val newLikes = (result["likes"] as? Number)?.toInt() ?: item.likes
                // Apply the server's like count and add or remove this device in the liked list
                setDynamics(suggestions, getDynamics(suggestions).map { suggestion ->
                    if (suggestion.id != item.id) return@map suggestion
                    val newLikedBy =
                        if (newLiked) (listOf(currentUser?.deviceId ?: "") + (suggestion.likedBy ?: emptyList()))
                        else (suggestion.likedBy ?: emptyList()).filter { it != currentUser?.deviceId }
                    suggestion.copy(likes = newLikes, likedBy = newLikedBy)
                })
            } catch (e: Exception) {
                Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
