package com.melvoria.zx

import F.I2_2
import Z.s_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPvpBattleScreenKt2 {

    /**
     * "Ready, waiting for opponent" text. The ColumnScope receiver matches a Material3 Card
     * content slot. The explicit color overrides the card's content color.
     */
    val waitingForOpponentCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "已准备，等待对手...",
            modifier = a_2.o(T.l_2.b, 24.dp, 12.dp),
            color = s_2.f,
            fontWeight = A0.m_2.q,
            style = I2_2.a.current.g
        )
    }
}
