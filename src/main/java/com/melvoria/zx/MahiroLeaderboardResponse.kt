/*
 * Wraps one page of leaderboard players with a success flag and paging totals.
 */
package com.melvoria.zx

data class MahiroLeaderboardResponse(
    val success: Boolean,
    val players: List<MahiroLeaderboardPlayer>,
    val total: Int,
    val page: Int,
    val totalPages: Int
)
