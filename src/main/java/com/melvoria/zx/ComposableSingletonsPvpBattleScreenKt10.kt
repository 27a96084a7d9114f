/*
 * Provides one reusable row-scoped label reading "返回主菜单", drawn in gray and styled from the
 * current typography.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsPvpBattleScreenKt10 {

    val backToMenuButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "返回主菜单",
            color = Color.Gray,
            style = LocalTypography.current.j
        )
    }
}
