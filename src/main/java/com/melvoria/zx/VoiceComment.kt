/*
 * Holds one voice comment as an immutable value, with author, text, timestamp, optional reply
 * target and like state; data-class equality compares every field.
 */
package com.melvoria.zx

/**
 * Nothing here ties likes to the size of likedBy, and a plain constructor call leaves both at zero
 * or empty.
 */
data class VoiceComment(
    val id: String,
    val deviceId: String,      // 用户的 deviceId
    val userName: String,      // 用户昵称
    val userAvatar: String?,   // 头像
    val content: String,
    val timestamp: String,
    val replyToCommentId: String? = null, // 引用的评论ID（用于回复功能）
    val likes: Int = 0,        // 点赞数
    val likedBy: List<String> = emptyList(), // 点赞用户列表
    val isLiked: Boolean = false // 当前用户是否已点赞
)
