/*
 * Holds one row-scoped label lambda reading "取消" with default styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt17 {

    /**
     * Initialized once with the object, so every caller shares the same instance.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "取消"
        )
    }
}
