/*
 * Emits the 继续比赛 ("continue match") text inside a button row, passing null or zero for every style
 * argument. The RowScope receiver is never read, and the label skips only under the 0x51 mask
 * check while the composer is skipping.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** "继续比赛" label for the continue button. */
internal object PvpBattleContinueMatchLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("继续比赛",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}
