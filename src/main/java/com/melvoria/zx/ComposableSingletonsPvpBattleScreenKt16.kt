/*
 * Holds one row-scoped label lambda reading "保存并进入" with default text styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt16 {

    /**
     * Initialized once with the object, so every caller shares this same lambda instance.
     */
    val saveAndEnterButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "保存并进入"
        )
    }
}
