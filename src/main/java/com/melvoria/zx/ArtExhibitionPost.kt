package com.melvoria.zx

// 核心数据模型：作品图 + 背景音乐
data class ArtExhibitionPost(
    val id: String,
    val deviceId: String,
    val userName: String,
    val userAvatar: String?,
    val title: String,
    val imageUris: List<String>,
    val musicType: String,              // 预设音乐类型
    val musicLabel: String,             // 音乐展示名
    val customMusicUri: String? = null, // 自定义音乐URI
    val timestamp: Long,
    val likes: Int = 0,
    val likedBy: List<String> = emptyList()
)
