/*
 * Holds one row-scoped label lambda reading "选择图片" with default text styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt20 {

    /**
     * Initialized once with the object, so every caller shares this same lambda instance.
     */
    val chooseImageButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "选择图片"
        )
    }
}
