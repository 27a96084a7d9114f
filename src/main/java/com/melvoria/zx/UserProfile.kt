/*
 * Immutable profile snapshot with name, optional avatar, voice score, and totals for posts, likes
 * and comments.
 */
package com.melvoria.zx

data class UserProfile(
    val name: String,
    val avatar: String?,
    val voiceScore: Int,
    val totalPosts: Int,
    val totalLikesReceived: Int,
    val totalLiked: Int,       // 累计点赞
    val totalCommentsSent: Int,
    val totalCommentsReceived: Int
)
