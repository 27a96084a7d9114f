/*
 * Stores a receiver-less title lambda showing "竞技规则" with no explicit styling.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt12 {

    /**
     * Having no receiver scope, it fits any plain composable slot.
     */
    val rulesTitle: @Composable () -> Unit = {
        Text(
            text = "竞技规则"
        )
    }
}
