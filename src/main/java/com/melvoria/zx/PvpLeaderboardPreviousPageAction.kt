/*
 * Moves the leaderboard back one page: only above page 1 does it mark loading and request page -
 * 1, so page 1 is the lower bound.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class PvpLeaderboardPreviousPageAction(
    private val leaderboard: PvpLeaderboardResponse,
    private val onPageChange: (Int) -> Unit,
    private val isLoading: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (leaderboard.page > 1) {
            setPvpLeaderboardDialogIsLoading(isLoading, true)
            onPageChange(leaderboard.page - 1)
        }
    }
}
