/*
 * Adds one lazy-list row for each player on the current leaderboard page, and LeaderboardItemRow
 * draws each row.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

fun LazyListScope.leaderboardItems(
    leaderboard: MahiroLeaderboardResponse,
    serverIp: String,
    selectedType: MutableState<String>
) {
    val items = leaderboard.players
    // Without keys, Compose tracks rows by position, not by player.
    items(
        count = items.size,
        key = null,
        contentType = leaderboardContentTypeLookup(leaderboardItemContentTypeNull, items)
    ) { index ->
        LeaderboardItemRow(index, items, leaderboard, serverIp, selectedType)
    }
}
