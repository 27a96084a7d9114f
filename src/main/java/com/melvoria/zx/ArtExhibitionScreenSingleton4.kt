package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Row-scoped lambda showing "删除" in the color Color.Red.
 */
internal object ArtExhibitionScreenSingleton4 :Function3<RowScope, Composer, Int, Unit> /* composable */ {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text(
            "删除", null,
            Color.Red,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 390, 0, 131066
        )
    }
}
