/*
 * Provides a row-scoped label lambda reading "排行榜" at medium weight, styled from the current
 * typography.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsPvpBattleScreenKt24 {

    val leaderboardButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "排行榜",
            fontWeight = FontWeight.Medium,
            style = LocalTypography.current.h
        )
    }
}
