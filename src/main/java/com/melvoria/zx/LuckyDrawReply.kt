/*
 * Immutable reply record holding device, name, optional avatar, text and a string timestamp.
 */
package com.melvoria.zx

data class LuckyDrawReply(
    val id: String,
    val deviceId: String,
    val userName: String,
    val userAvatar: String?,
    val content: String,
    val timestamp: String
)
