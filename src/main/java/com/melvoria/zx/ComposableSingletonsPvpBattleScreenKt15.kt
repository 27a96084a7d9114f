/*
 * Holds one row-scoped label lambda with the text "下一页" and default styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt15 {

    /**
     * Initialized once with the object, so every caller shares the same instance.
     */
    val nextPageButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "下一页"
        )
    }
}
