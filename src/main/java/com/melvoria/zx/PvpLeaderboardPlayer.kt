/*
 * One leaderboard row: a player's identity, optional avatar and match tallies.
 */
package com.melvoria.zx

data class PvpLeaderboardPlayer(
    val deviceId: String,
    val name: String,
    val avatar: String?,
    val wins: Int,
    val losses: Int,
    val draws: Int,
    val winRate: Int,
    val totalScore: Int
)
