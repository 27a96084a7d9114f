/*
 * Provides a column-scoped lambda that shows the bold white status text "已准备，等待对手..." with fixed
 * padding and a typography-derived style.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPvpBattleScreenKt2 {

    val waitingForOpponentCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "已准备，等待对手...",
            modifier = Modifier.padding(24.dp, 12.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.g
        )
    }
}
