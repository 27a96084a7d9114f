/*
 * Shows the back arrow for the previous-page button, tinted sakuraPink after page 1 and gray on
 * page 1.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun PreviousPageIcon(leaderboard: MahiroLeaderboardResponse) {
    // The tint follows the page > 1 check in previousPageAction.
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Previous Page",
        tint = if (leaderboard.page > 1) sakuraPink else Color.Gray
    )
}
