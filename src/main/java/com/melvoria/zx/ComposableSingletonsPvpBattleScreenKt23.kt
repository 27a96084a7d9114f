package com.melvoria.zx

import F.I2_2
import Z.s_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt23 {

    /**
     * "Start matching" label. The explicit color and weight override the button's content
     * defaults.
     */
    val startMatchingButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "开始匹配",
            color = s_2.f,
            fontWeight = A0.m_2.q,
            style = I2_2.a.current.g
        )
    }
}
