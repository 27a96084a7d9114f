/*
 * Immutable comment holding author, text, raw string timestamp and nullable list of replies.
 */
package com.melvoria.zx

data class LuckyDrawComment(
    val id: String,
    val deviceId: String,
    val userName: String,
    val userAvatar: String?,
    val content: String,
    val timestamp: String,
    val replies: List<LuckyDrawReply>?
)
