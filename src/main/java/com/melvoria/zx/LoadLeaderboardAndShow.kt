/*
 * Fetches the leaderboard without passing a page, stores it, then raises the show flag so data is
 * set before display.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

suspend fun loadLeaderboardAndShow(
    repository: MahiroChallengeRepository,
    type: String,
    leaderboard: MutableState<MahiroLeaderboardResponse?>,
    showLeaderboard: MutableState<Boolean>
) {
    leaderboard.value = repository.getLeaderboard(type = type)
    showLeaderboard.value = true
}
