/*
 * Draws a stop icon tinted white, passing "Stop" as the content description that accessibility
 * services announce.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsMainActivity21 {
    @Composable
    fun invoke() {
        Icon(Icons.Filled.Stop, "Stop", tint = Color.White)
    }
}
