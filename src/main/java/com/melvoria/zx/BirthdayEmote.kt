/*
 * Immutable record pairing an emote's id, name and image URLs with an integer threshold.
 */
package com.melvoria.zx

data class BirthdayEmote(
    val id: String,
    val url: String,
    val thumbnail: String,
    val name: String,
    val threshold: Int
)
