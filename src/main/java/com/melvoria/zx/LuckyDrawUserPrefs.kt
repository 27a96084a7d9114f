/*
 * Holds a saved name and optional avatar, with no device ID.
 */
package com.melvoria.zx

internal data class LuckyDrawUserPrefs(
    val name: String,
    val avatar: String?
)
