package com.melvoria.zx

import F.I2_2
import A0.m_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Button label reflecting drawing state and whether a replacement is offered.
 */
internal class DrawButtonContent(private val canReplace: Boolean, private val isDrawing: MutableState<Boolean>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The in-progress label takes priority over replace or start wording.
        val text = if (isDrawing.value) "抽签中..."
                  else if (canReplace) "更换一次" else "开始抽签"
        Text(
                text = text,
                fontWeight = m_2.q,
                style = I2_2.a.current.h
        )
    }
}
