/*
 * Holds one search hit: a name, an integer score and a device id.
 */
package com.melvoria.zx

data class SearchUserResult(
    val name: String,
    val score: Int,
    val deviceId: String
)
