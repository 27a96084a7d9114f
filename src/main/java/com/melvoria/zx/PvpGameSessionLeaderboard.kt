/*
 * Fetches one leaderboard page and stores it in state before setting the flag that shows the
 * leaderboard, so the leaderboard opens with that page.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun showPvpLeaderboard(
    repository: PvpRepository,
    page: Int,
    leaderboard: MutableState<PvpLeaderboardResponse?>,
    showLeaderboard: MutableState<Boolean>,
) {
    setPvpMenuLeaderboard(leaderboard, repository.getLeaderboard(page))
    setShowPvpLeaderboard(showLeaderboard, true)
}
