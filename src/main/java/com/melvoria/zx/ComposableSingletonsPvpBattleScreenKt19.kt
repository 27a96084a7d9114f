/*
 * Stores a receiver-less label lambda showing "昵称 (最多15字)".
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt19 {

    /**
     * The text only states the limit; nothing here enforces a length.
     */
    val nicknameLabel: @Composable () -> Unit = {
        Text(
            text = "昵称 (最多15字)"
        )
    }
}
