/*
 * Builds a click lambda that requests page + 1 only while page is below totalPages.
 */
package com.melvoria.zx

fun nextPageAction(leaderboard: MahiroLeaderboardResponse, onPageChange: (Int) -> Unit) = {
    if (leaderboard.page < leaderboard.totalPages) onPageChange(leaderboard.page + 1)
}
