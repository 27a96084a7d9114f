package com.melvoria.zx

internal suspend fun loadLeaderboardPage(
    repository: PvpRepository,
    page: Int,
    leaderboard: H.g0_2<PvpLeaderboardResponse?>
) {
    // The response for this page, possibly null, replaces the current leaderboard state.
    setPvpLeaderboard(leaderboard, repository.getLeaderboard(page))
}
