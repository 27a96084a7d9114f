/*
 * Fills a LazyColumn with one row per player in the response and wires in the content-type and row
 * lambdas; it passes no key function, so rows are keyed by their position.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda

internal class PvpLeaderboardListBuilder(
    private val leaderboard: PvpLeaderboardResponse,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val players = leaderboard.players
        val size = players.size
        val contentType = PvpLeaderboardItemsTypeLambda(players)
        val itemContent = PvpLeaderboardItemsContentLambda(players, leaderboard)
        lazyColumn.items(size, null, contentType) { index -> itemContent(this, index) }
    }
}
