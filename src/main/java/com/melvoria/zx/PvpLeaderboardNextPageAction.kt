/*
 * Moves the leaderboard forward one page: only while the current page is below totalPages does it
 * mark loading and request page + 1, and on the last page it does nothing.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class PvpLeaderboardNextPageAction(
    private val leaderboard: PvpLeaderboardResponse,
    private val onPageChange: (Int) -> Unit,
    private val isLoading: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (leaderboard.page < leaderboard.totalPages) {
            setPvpLeaderboardDialogIsLoading(isLoading, true)
            onPageChange(leaderboard.page + 1)
        }
    }
}
