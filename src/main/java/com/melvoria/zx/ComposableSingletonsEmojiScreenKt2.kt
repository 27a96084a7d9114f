package com.melvoria.zx

import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.c_2
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using c_2.L() with the description "Retry". It has no scope parameter, so the
 * mask is 0xb against 2.
 */
object ComposableSingletonsEmojiScreenKt2 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The description string is what accessibility services announce, because no visible text
        // accompanies the icon.
        N0_2.b(c_2.L(), "Retry", null, 0L, composer, 48, 12)
    }    
}
