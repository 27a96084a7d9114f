/*
 * Renders the filled Recommend icon at a fixed 16 dp square whenever the object is called from
 * composable code.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Recommend
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreenKt56 {

    @Composable
    operator fun invoke() {
        // With no description the icon is decorative, and its tint follows the surrounding content
        // color.
        Icon(Icons.Filled.Recommend, contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
