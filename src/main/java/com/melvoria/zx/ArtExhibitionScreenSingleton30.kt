/*
 * A singleton composable lambda that shows the title "确认删除评论" (confirm deleting the comment) with
 * default Text styling.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer

internal object ArtExhibitionScreenSingleton30 :Function2<Composer, Int, Unit> /* composable */ {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // changed = 2 masks to 2 and may skip, while changed = 3 masks to 3 and always
            // redraws.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("确认删除评论", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
