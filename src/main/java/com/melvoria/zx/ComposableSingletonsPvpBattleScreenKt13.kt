package com.melvoria.zx

import F.I2_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt13 {

    /**
     * "Battle leaderboard" dialog title. The explicit fontWeight takes precedence over the style's
     * weight.
     */
    val leaderboardTitle: @Composable () -> Unit = {
        Text(
            text = "对战排行榜",
            fontWeight = A0.m_2.q,
            style = I2_2.a.current.f
        )
    }
}
