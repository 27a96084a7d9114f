/*
 * Supplies a bold sakuraPink label for a RowScope content slot, using the theme's labelLarge style
 * so it matches other Material labels.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsMainActivity15 {
    @Composable
    fun invoke(rowScope: RowScope) {
        Text(
            "支持作者",
            color = sakuraPink,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
