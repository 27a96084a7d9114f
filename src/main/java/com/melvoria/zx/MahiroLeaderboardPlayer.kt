/*
 * Holds one leaderboard player's stats; totalScore and levelPlays are nullable and default to zero
 * and empty.
 */
package com.melvoria.zx

data class MahiroLeaderboardPlayer(
    val deviceId: String,
    val name: String,
    val avatar: String?,
    val bestScore: Int,
    val bestLevel: Int,
    val totalPlays: Int,
    val totalScore: Int? = 0,
    val levelPlays: Map<String, Int>? = emptyMap()
)
