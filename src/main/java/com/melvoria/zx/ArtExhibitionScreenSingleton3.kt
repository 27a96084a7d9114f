package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composer

/**
 * Stateless lambda that draws the icon from Icons.Filled.Person tinted with PinkDark.
 */
internal object ArtExhibitionScreenSingleton3 :Function2<Composer, Int, Unit> /* composable */ {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // 3120 and 4 are change flags and a default mask, so keep them in step with the argument
        // list.
        Icon(
            Icons.Filled.Person, null,
            null,
            PinkDark,
            composer, 3120, 4
        )
    }
}
