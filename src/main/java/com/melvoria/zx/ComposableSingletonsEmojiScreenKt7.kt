/*
 * Supplies a row-scoped slot that shows "取消", the same label as
 * ComposableSingletonsEmojiScreenKt12. It uses the same 0x51 skip test.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object ComposableSingletonsEmojiScreenKt7 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    /**
     * The scope parameter is never read. Only the changed bits and composer.skipping decide
     * whether Text runs.
     */
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
