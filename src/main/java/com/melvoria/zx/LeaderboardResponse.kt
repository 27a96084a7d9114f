/*
 * One leaderboard page: its users, total count, page index and page count.
 */
package com.melvoria.zx

data class LeaderboardResponse(
    val users: List<OysterUser>,
    val total: Int,
    val page: Int,
    val totalPages: Int
)
