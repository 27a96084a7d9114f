/*
 * A liker identified by device id, with a name and an optional avatar.
 */
package com.melvoria.zx

data class LikerInfo(
    val deviceId: String,
    val name: String,
    val avatar: String?
)
