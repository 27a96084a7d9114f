/*
 * Renders a fixed bold text label in the supplied darkGrey color as a button's content; the color
 * is its only input.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class HistoryItemDoneButtonContent(
    private val darkGrey: Color
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = "去完成",
            color = darkGrey,
            fontWeight = FontWeight.Bold
        )
    }
}
