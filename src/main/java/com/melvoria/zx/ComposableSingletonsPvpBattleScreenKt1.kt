/*
 * Holds one shared lambda that renders the fixed Chinese label "我已了解" with default text styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt1 {

    /**
     * The RowScope receiver lets it be passed straight into a Row-scoped content slot, such as a
     * Material3 Button's content.
     */
    val understoodButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "我已了解"
        )
    }
}
