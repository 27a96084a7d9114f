package com.melvoria.zx

// ========== 建议/吐槽数据类 ==========
data class Suggestion(
    val id: String,
    val deviceId: String,
    val userName: String?,
    val userAvatar: String?,
    val content: String,
    val mediaType: String,
    val mediaData: String?,
    val category: String?,
    val likes: Int = 0,
    val likedBy: List<String>?, // 点赞用户列表
    val comments: List<SuggestionComment>?, // 评论列表
    val commentCount: Int = 0, // 评论数量
    val timestamp: String,
    val replies: List<SuggestionReply>?, // 回复列表
    val isAdopted: Boolean = false, // 是否被采纳
    val isPinned: Boolean = false // 是否置顶
)
