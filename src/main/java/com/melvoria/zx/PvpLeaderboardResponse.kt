/*
 * One page of leaderboard players plus a success flag and paging counts.
 */
package com.melvoria.zx

data class PvpLeaderboardResponse(
    val success: Boolean,
    val players: List<PvpLeaderboardPlayer>,
    val total: Int,
    val page: Int,
    val totalPages: Int
)
