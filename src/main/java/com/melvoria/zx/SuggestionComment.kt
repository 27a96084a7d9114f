package com.melvoria.zx

/**
 * 建议评论数据类
 */
data class SuggestionComment(
    val id: String,
    val deviceId: String,
    val userName: String,
    val userAvatar: String?,
    val content: String,
    val timestamp: String,
    val isPinned: Boolean = false
)
