/*
 * Emits the 确认弃赛 ("confirm forfeit") text in a button row, passing null or zero for each style
 * argument. The RowScope is unused, and the label is skipped only when the 0x51 mask gives 16
 * while the composer is skipping.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** "确认弃赛" label for the forfeit button. */
internal object PvpBattleForfeitLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("确认弃赛",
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
