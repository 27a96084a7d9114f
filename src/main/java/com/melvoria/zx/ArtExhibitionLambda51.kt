/*
 * Draws the filled Home Material icon tinted Color.Gray, with no content description, so
 * accessibility services treat it as decorative.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ArtExhibitionLambda51 {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Home, contentDescription = null, tint = Color.Gray)
    }
}
