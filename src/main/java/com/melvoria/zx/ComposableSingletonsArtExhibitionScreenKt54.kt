/*
 * Renders the filled Whatshot icon at a fixed 16 dp square whenever the object is called from
 * composable code.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsArtExhibitionScreenKt54 {

    @Composable
    operator fun invoke() {
        // A null description marks the icon as decorative, so accessibility services skip it.
        Icon(Icons.Filled.Whatshot, contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
