package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable label for the result button, drawn in darkGrey and bold. Its fixed text is drawn
 * through a single Text call.
 */
internal class ResultButtonLabel(private val darkGrey: Color) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
                text = "去完成",
                color = darkGrey,
                fontWeight = FontWeight.Bold
        )
    }
}
