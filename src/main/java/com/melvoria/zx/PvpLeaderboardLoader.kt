/*
 * Fetches one leaderboard page from the repository and stores the result in the nullable
 * leaderboard state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun loadLeaderboardPage(
    repository: PvpRepository,
    page: Int,
    leaderboard: MutableState<PvpLeaderboardResponse?>
) {
    setPvpLeaderboard(leaderboard, repository.getLeaderboard(page))
}
