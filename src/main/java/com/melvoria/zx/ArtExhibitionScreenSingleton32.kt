/*
 * A singleton row-scoped composable lambda that shows the plain label "保存" (Save), with no icon or
 * tint.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object ArtExhibitionScreenSingleton32 :Function3<RowScope, Composer, Int, Unit> /* composable */ {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            // changed = 16 masks to 16 and may skip, while changed = 80 masks to 80 and always
            // redraws.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
