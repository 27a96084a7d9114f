/*
 * Stores a receiver-less title lambda showing "创建竞技档案" with default styling.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt18 {

    /**
     * Fits any plain composable slot, since it needs no scope.
     */
    val createProfileTitle: @Composable () -> Unit = {
        Text(
            text = "创建竞技档案"
        )
    }
}
