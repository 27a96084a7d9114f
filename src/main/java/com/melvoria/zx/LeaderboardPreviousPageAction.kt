/*
 * Builds a click lambda that requests page - 1 only when page is above 1.
 */
package com.melvoria.zx

fun previousPageAction(leaderboard: MahiroLeaderboardResponse, onPageChange: (Int) -> Unit) = {
    if (leaderboard.page > 1) onPageChange(leaderboard.page - 1)
}
