/*
 * Fills a cancel-matching button's row with three calls in order: a Close icon, an 8 dp width call
 * and the 取消匹配 ("cancel matching") text. The order sets their left-to-right position inside the
 * caller's row.
 */
package com.melvoria.zx

import F.Text
import F.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Cancel-matching label with an icon for the outlined button. */
internal object PvpBattleOutlinedCancelLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        // 0x51 is 81, so changed = 16 may skip, while changed = 48 gives 16 as well, because bit
        // 32 is outside the mask.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Unlike the exit icon, this passes 0L rather than a named Color, and its trailing flags
        // are 48 and 12 instead of 3120 and 4.
        Icon(Icons.Filled.Close, "Cancel", null, 0L, composer, 48, 12)
        a_2.d(Modifier.width(8.dp), composer)
        Text("取消匹配",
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
