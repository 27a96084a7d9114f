/*
 * Keeps a single row-scoped text lambda labelled "关闭" with default styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt11 {

    /**
     * Created once with the object, so every caller receives the same lambda instance.
     */
    val closeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "关闭"
        )
    }
}
