/*
 * Holds a lucky-draw participant identified by device ID, with an optional avatar.
 */
package com.melvoria.zx

data class LuckyDrawUser(
    val deviceId: String,
    val name: String,
    val avatar: String?
)
