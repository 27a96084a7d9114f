package com.melvoria.zx

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt22 {

    /**
     * Rules icon. The "Rules" description keeps it announced by screen readers.
     */
    val rulesIcon: @Composable () -> Unit = {
        Icon(
            L2.c_2.P(),
            "Rules",
            tint = babyBlue
        )
    }
}
