/*
 * Fetches a given leaderboard page, reading the sort type from shared state at call time so paging
 * keeps the current sort.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

suspend fun loadLeaderboardPage(
    repository: MahiroChallengeRepository,
    page: Int,
    currentSortType: MutableState<String>,
    leaderboard: MutableState<MahiroLeaderboardResponse?>
) {
    leaderboard.value = repository.getLeaderboard(
        page = page,
        type = currentSortType.value
    )
}
