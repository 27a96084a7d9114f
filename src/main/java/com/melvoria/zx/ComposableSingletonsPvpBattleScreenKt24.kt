package com.melvoria.zx

import F.I2_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt24 {

    /**
     * "Leaderboard" label. It uses a different fontWeight and style from the leaderboard dialog
     * title.
     */
    val leaderboardButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "排行榜",
            fontWeight = A0.m_2.o,
            style = I2_2.a.current.h
        )
    }
}
