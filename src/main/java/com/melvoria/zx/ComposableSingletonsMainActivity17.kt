/*
 * Draws a gray clear icon whose positional second argument, "Clear", is the content description
 * that accessibility services announce.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsMainActivity17 {
    @Composable
    fun invoke() {
        Icon(
            Icons.Filled.Clear,
            "Clear",
            tint = Color.Gray
        )
    }
}
