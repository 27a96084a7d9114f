/*
 * Provides a row-scoped label lambda reading "开始匹配" in bold white, with its style taken from the
 * current typography.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsPvpBattleScreenKt23 {

    val startMatchingButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "开始匹配",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.g
        )
    }
}
