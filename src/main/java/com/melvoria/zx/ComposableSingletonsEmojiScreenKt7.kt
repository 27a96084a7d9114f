package com.melvoria.zx

import F.E2_2
import H.Composer
import H.ComposerImpl
import kotlin.jvm.internal.Lambda
import s.RowScope

/**
 * Renders "取消" inside a row scope, the same content as Kt12 but kept as a separate instance.
 */
object ComposableSingletonsEmojiScreenKt7 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The text is constant, so the whole body is skipped whenever the changed flags allow it.
        E2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
