package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Kept as a top-level value so that one instance is shared across compositions.
 */
internal val voiceTabsLambda1: (RowScope, Composer, Int) -> Unit = skippable@{ rowScope: RowScope, composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 16) {
        if (composer.skipping) {
            composer.skipToGroupEnd()
            return@skippable
        }
    }
    Text(
        "跳转", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070
    )
}
