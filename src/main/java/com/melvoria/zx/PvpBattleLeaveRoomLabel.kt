/*
 * Emits the 退出房间 ("leave room") text in a button row, passing null or zero for all style
 * arguments. It ignores its RowScope and skips only when the 0x51 mask gives 16 while the composer
 * is skipping.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** "退出房间" label for the leave-room button. */
internal object PvpBattleLeaveRoomLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("退出房间",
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
