/*
 * Renders the Close icon tinted white, at the icon's default size, when called.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsArtExhibitionScreenKt8 {

    @Composable
    operator fun invoke() {
        // Icons.Default aliases Icons.Filled, and the white tint overrides the surrounding content
        // color.
        Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
    }
}
