/*
 * Suspend block taking a CoroutineScope that loads one leaderboard page. It passes its stored page
 * number and the shared state holders unchanged to voiceLeaderboardTabLoadLeaderboard.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * targetPage is fixed at construction, so each different page needs its own instance.
 */
internal class LeaderboardLoadPage(
    private val targetPage: Int,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val pageSize: Int,
    private val total: MutableState<Int>,
    private val totalPages: MutableState<Int>,
    private val page: MutableState<Int>,
    private val users: MutableState<List<OysterUser>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        voiceLeaderboardTabLoadLeaderboard(
            isLoading = isLoading,
            hasError = hasError,
            pageSize = pageSize,
            total = total,
            totalPages = totalPages,
            page = page,
            users = users,
            targetPage = targetPage,
        )
    }
}
