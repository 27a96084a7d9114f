/*
 * Holds one voice post: audio link, length, author, and like state that can change.
 */
package com.melvoria.zx

/**
 * Since likes and liked are var, equality and hashCode change when a post is liked.
 */
data class VoiceEntry(
    val id: String,
    val deviceId: String,
    val userName: String,
    val userAvatar: String?,
    val audioUrl: String,
    val duration: Int,
    val timestamp: String,
    var likes: Int,
    var liked: Boolean = false,
    val commentCount: Int = 0,
    val content: String? = null
)
