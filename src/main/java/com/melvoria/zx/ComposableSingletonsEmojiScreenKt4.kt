package com.melvoria.zx

import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.c_2
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using c_2.x() with the description "Previous". It has no scope parameter, so
 * the skip mask is 0xb.
 */
object ComposableSingletonsEmojiScreenKt4 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        N0_2.b(c_2.x(), "Previous", null, 0L, composer, 48, 12)
    }    
}
