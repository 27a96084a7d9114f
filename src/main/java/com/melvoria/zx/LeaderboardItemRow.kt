/*
 * Renders the leaderboard row at index, giving LeaderboardItem the player's overall rank and
 * whether the score view is selected.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun LazyItemScope.LeaderboardItemRow(
    index: Int,
    items: List<MahiroLeaderboardPlayer>,
    leaderboard: MahiroLeaderboardResponse,
    serverIp: String,
    selectedType: MutableState<String>
) {
    val player = items[index]
    LeaderboardItem(
        // 20 players per page
        rank = (leaderboard.page - 1) * 20 + leaderboard.players.indexOf(player) + 1,
        player = player,
        serverIp = serverIp,
        isScore = selectedType.value == "score"
    )
}
