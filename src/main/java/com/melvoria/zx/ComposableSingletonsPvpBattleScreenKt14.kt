/*
 * Holds one row-scoped label lambda with the text "上一页" and default styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt14 {

    /**
     * Initialized once with the object, so every caller shares this same lambda instance.
     */
    val previousPageButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "上一页"
        )
    }
}
