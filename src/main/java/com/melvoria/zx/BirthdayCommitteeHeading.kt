/*
 * Row-scoped committee heading, written as a singleton implementing Function3 of RowScope,
 * Composer and a changed flag; invoke passes a fixed string to Text from F.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object BirthdayCommitteeHeading : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override operator fun invoke(it: RowScope, composer: Composer?, changed: Int) {
        // Skip drawing when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        Text("\uD83D\uDD28 筹备委员会", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
