/*
 * Draws one leaderboard row for the player at an index, with a rank that continues from earlier
 * pages; for example, page 3 and index 4 give rank 25.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class PvpLeaderboardItemsContentLambda(
    private val items: List<PvpLeaderboardPlayer>,
    private val leaderboard: PvpLeaderboardResponse,
) : Lambda<Unit>(4) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val player = items[index]
        // Ranks continue across pages of ten players
        PvpLeaderboardItem((leaderboard.page - 1) * 10 + index + 1, player)
    }
}
