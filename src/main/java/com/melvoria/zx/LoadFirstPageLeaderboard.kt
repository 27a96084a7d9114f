/*
 * Fetches leaderboard page 1 for a sort type into shared Compose state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

suspend fun loadFirstPageLeaderboard(
    repository: MahiroChallengeRepository,
    type: String,
    leaderboard: MutableState<MahiroLeaderboardResponse?>
) {
    leaderboard.value = repository.getLeaderboard(page = 1, type = type)
}
