/*
 * Toggles a like optimistically: a liked card loses one like, floored at 0, and an unliked card
 * gains one, so liked at 5 becomes unliked at 4. Both states are updated before onLike runs.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun voiceCardLikeAction(
    onLike: () -> Unit,
    currentLiked: MutableState<Boolean>,
    currentLikes: MutableState<Int>
): () -> Unit {
    return {
        var likes = currentLikes.value
        val liked: Boolean
        if (currentLiked.value) {
            likes -= 1
            if (likes < 0) {
                likes = 0
            }
            liked = false
        } else {
            likes += 1
            liked = true
        }
        currentLikes.value = likes
        currentLiked.value = liked
        onLike()
    }
}
