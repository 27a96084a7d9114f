package com.melvoria.zx

import A0.m_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Label for the result dialog's complete button, drawn in the given dark grey.
 */
internal class ResultButtonLabel(private val darkGrey: Color) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
                text = "去完成",
                color = darkGrey,
                fontWeight = m_2.q
        )
    }
}
