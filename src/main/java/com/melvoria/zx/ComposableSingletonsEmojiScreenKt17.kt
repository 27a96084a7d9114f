package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.c_2
import kotlin.jvm.internal.Lambda
import s.RowScope

/**
 * Draws the icon from c_2.K() followed by the label "全部开始" in the row. The layout matches Kt16
 * with a different icon and text.
 */
object ComposableSingletonsEmojiScreenKt17 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The icon is emitted first so it sits left of the label. Its description argument is
        // null.
        N0_2.b(c_2.K(), null, null, 0L, composer, 48, 12)
        E2_2.b("全部开始", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
