/*
 * Renders a fixed bold text label in the caller's sakuraPink color as a button's content; the
 * color is the only thing the caller supplies.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class CommunityFeedDetailButtonContent(
    private val sakuraPink: Color
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = "查看详情",
            color = sakuraPink,
            fontWeight = FontWeight.Bold
        )
    }
}
