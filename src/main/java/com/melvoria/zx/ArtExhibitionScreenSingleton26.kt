package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Stateless lambda held as a single object; it draws an icon tinted with Color.White and takes no other
 * inputs.
 */
internal object ArtExhibitionScreenSingleton26 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trailing 3120 and 4 are change flags and a default mask, so edit them whenever the
        // argument list changes.
        Icon(
            Icons.Filled.Close, null,
            null,
            Color.White,
            composer, 3120, 4
        )
    }
}
