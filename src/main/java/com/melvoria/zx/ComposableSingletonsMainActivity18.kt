/*
 * Draws a shuffle icon tinted sakuraPink, with "Random" passed positionally as its content
 * description for screen readers.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMainActivity18 {
    @Composable
    fun invoke() {
        Icon(
            Icons.Filled.Shuffle,
            "Random",
            tint = sakuraPink
        )
    }
}
