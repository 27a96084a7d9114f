/*
 * Immutable record of a comment on a post, with an optional reply target; likes defaults to 0 and
 * likedBy to an empty list, set independently.
 */
package com.melvoria.zx

data class ArtExhibitionComment(
    val id: String,
    val postId: String,
    val deviceId: String,
    val userName: String,
    val userAvatar: String?,
    val content: String,
    val timestamp: Long,
    val replyToCommentId: String? = null,
    val likes: Int = 0,
    val likedBy: List<String> = emptyList()
)
