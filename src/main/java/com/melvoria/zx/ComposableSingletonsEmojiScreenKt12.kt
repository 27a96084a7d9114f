/*
 * Supplies a fixed row-scoped slot that shows the label "取消". It draws the label again unless the
 * changed flags and the composer allow a skip.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object ComposableSingletonsEmojiScreenKt12 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            // The cast is reached only when the flags masked with 0x51 equal 16. For example,
            // changed 0x10 passes, while 0x11 fails because bit 0 is set.
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
