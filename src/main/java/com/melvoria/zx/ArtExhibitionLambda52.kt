/*
 * Draws the outlined PlayArrow icon in red at 70 percent opacity, because copy(alpha = 0.7f) keeps
 * the red channels and replaces only alpha; it is decorative.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ArtExhibitionLambda52 {
    @Composable
    operator fun invoke() {
        Icon(Icons.Outlined.PlayArrow, contentDescription = null, tint = Color.Red.copy(alpha = 0.7f))
    }
}
