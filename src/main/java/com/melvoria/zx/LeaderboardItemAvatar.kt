/*
 * Draws the player's avatar so it fills all available space, and hands serverIp on to MahiroAvatar
 * unchanged.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.LeaderboardItemAvatar(player: MahiroLeaderboardPlayer, serverIp: String) {
    MahiroAvatar(player.avatar, Modifier.fillMaxSize(), serverIp)
}
