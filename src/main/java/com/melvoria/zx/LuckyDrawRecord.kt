/*
 * Immutable draw record whose type, status and times stay strings; completedAt, answer, media
 * fields, likedBy and comments may be null.
 */
package com.melvoria.zx

data class LuckyDrawRecord(
    val id: String,
    val content: String,
    val type: String,
    val status: String,
    val createdAt: String,
    val completedAt: String?,
    val answer: String?,
    val mediaType: String?,
    val mediaData: String?,
    val likes: Int,
    val likedBy: List<String>?,
    val comments: List<LuckyDrawComment>?
)
