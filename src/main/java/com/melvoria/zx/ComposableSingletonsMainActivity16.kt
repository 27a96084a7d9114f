/*
 * Draws a white music-note icon with 12 dp of padding on every side, so the icon takes up more
 * space than its glyph.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMainActivity16 {
    @Composable
    fun invoke() {
        Icon(
            Icons.Filled.MusicNote,
            contentDescription = null,
            modifier = Modifier.padding(12.dp),
            tint = Color.White
        )
    }
}
