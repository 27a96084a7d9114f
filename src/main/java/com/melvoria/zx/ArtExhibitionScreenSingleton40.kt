/*
 * A singleton composable lambda that shows a prompt warning that deletion cannot be undone and
 * asking whether to delete this art exhibition.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer

internal object ArtExhibitionScreenSingleton40 :Function2<Composer, Int, Unit> /* composable */ {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                // Returning here keeps Text from being emitted once the group has been skipped.
                return
            }
        }
        Text(
            "删除后不可恢复，确定删除这条画展吗？",
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
