package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.c_2
import kotlin.jvm.internal.Lambda
import s.RowScope

/**
 * Draws the icon from c_2.J() followed by the label "全部暂停" in the row. Only the changed flags
 * decide whether this can skip.
 */
object ComposableSingletonsEmojiScreenKt16 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The icon is drawn before the label, which fixes their left-to-right order in the row.
        // Its description is null.
        N0_2.b(c_2.J(), null, null, 0L, composer, 48, 12)
        E2_2.b("全部暂停", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
