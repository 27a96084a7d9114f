package com.melvoria.zx

/**
 * Emote entry; threshold is an Int whose unit the shown code leaves unstated.
 */
data class BirthdayEmote(
    val id: String,
    val url: String,
    val thumbnail: String,
    val name: String,
    val threshold: Int
)
