package com.melvoria.zx

/**
 * 社区动态中的一条内容。
 */
data class CommunityFeedItem(
    val id: String,
    val userName: String,
    val userAvatar: String?,
    val content: String,
    val type: String,
    val isCompleted: Boolean,
    val answer: String?,
    val mediaType: String?,
    val mediaData: String?,
    val likes: Int,
    val likedBy: List<String>,
    val comments: Int,
    val createdAt: String
)
