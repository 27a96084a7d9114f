package com.melvoria.zx

import F.I2_2
import Z.s_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt10 {

    /**
     * "Back to main menu" label. The explicit color overrides the button's content color.
     */
    val backToMenuButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "返回主菜单",
            color = s_2.d,
            style = I2_2.a.current.j
        )
    }
}
