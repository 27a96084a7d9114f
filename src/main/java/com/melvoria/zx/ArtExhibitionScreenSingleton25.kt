/*
 * A singleton composable lambda that draws the filled Close icon tinted Color.Gray with a null
 * content description, unless the composer lets this call skip.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal object ArtExhibitionScreenSingleton25 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                // Returning here keeps Icon from being emitted after the group has already been
                // skipped.
                return
            }
        }
        Icon(
            Icons.Filled.Close, null,
            null,
            Color.Gray,
            composer, 3120, 4
        )
    }
}
