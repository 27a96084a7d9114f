/*
 * Row content that passes the fixed label "取消" (Cancel) to Text, unless nothing changed.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object ComposableSingletonsMainActivityKt24: Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output
        if ((changed and 0x51) == 16) {
            // The mask 0x51 keeps bits 0, 4 and 6, and only bit 4 may be set: changed = 16 reaches
            // here, but 17 does not.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text(
            "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
