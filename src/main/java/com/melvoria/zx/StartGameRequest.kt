/*
 * Holds a device id and an integer level, compared by value.
 */
package com.melvoria.zx

data class StartGameRequest(
    val deviceId: String,
    val level: Int
)
