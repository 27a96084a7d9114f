package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun pvpGameSessionLeaderboard(
    repository: PvpRepository,
    page: Int,
    leaderboard: MutableState<PvpLeaderboardResponse?>,
    showLeaderboard: MutableState<Boolean>,
) {
    setPvpGameSessionLeaderboard(leaderboard, repository.getLeaderboard(page))
    // The dialog is shown after the fetch returns; if fetching throws, it stays hidden.
    setPvpGameSessionShowLeaderboard(showLeaderboard, true)
}
