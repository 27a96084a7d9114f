/*
 * A singleton row-scoped composable lambda that shows the label "取消" (Cancel) in default Text
 * styling.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object ArtExhibitionScreenSingleton38 :Function3<RowScope, Composer, Int, Unit> /* composable */ {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                // Returning here keeps Text from being emitted once the group has been skipped.
                return
            }
        }
        Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
