package com.melvoria.zx

import F.E2_2
import H.Composer
import H.ComposerImpl
import kotlin.jvm.internal.Lambda
import s.RowScope

object ComposableSingletonsEmojiScreenKt12 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    /**
     * Renders the fixed label "取消" inside a row scope. Holding it in one object lets every call
     * site share a single lambda instance instead of allocating one per recomposition.
     */
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The cast is only reached when skipping is possible, so a null composer on that path
        // would throw.
        E2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
