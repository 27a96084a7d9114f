package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.c_2
import kotlin.jvm.internal.Lambda
import s.RowScope

/**
 * Draws the icon from c_2.L() followed by the label "重试失败". Kt2 uses this same icon alone, with
 * the description "Retry".
 */
object ComposableSingletonsEmojiScreenKt18 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The icon comes first, then the text. Its description stays null because the label sits
        // beside it.
        N0_2.b(c_2.L(), null, null, 0L, composer, 48, 12)
        E2_2.b("重试失败", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
