package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import F.I2_2
import s.i_2
import T.a_2

// "立即参加" / "Join Now" 按钮内容
@Composable
internal fun RowScope.BirthdayScreenLambda3() {
    // Both lines are stacked in one column; the Chinese label uses heavier weight and a different
    // text style than the English line.
    Column(Modifier, i_2.c, a_2.y) {
        Text(
            "立即参加", fontWeight = A0.m_2.q, style = I2_2.a.current.g
        )
        Text("Join Now", style = I2_2.a.current.l)
    }
}
