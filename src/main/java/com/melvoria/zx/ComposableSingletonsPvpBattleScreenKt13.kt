/*
 * Supplies a bold title lambda reading "对战排行榜", with its text style taken from the ambient
 * typography.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsPvpBattleScreenKt13 {

    val leaderboardTitle: @Composable () -> Unit = {
        Text(
            text = "对战排行榜",
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.f
        )
    }
}
