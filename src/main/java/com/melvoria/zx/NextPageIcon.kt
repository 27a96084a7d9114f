/*
 * Shows a forward-pointing arrow for the leaderboard's next-page button, tinted sakuraPink while a
 * later page exists and gray on the last page.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun NextPageIcon(leaderboard: MahiroLeaderboardResponse) {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Next Page",
        // back arrow turned around to point forward
        modifier = Modifier.graphicsLayer(rotationZ = 180f),
        tint = if (leaderboard.page < leaderboard.totalPages) sakuraPink else Color.Gray
    )
}
