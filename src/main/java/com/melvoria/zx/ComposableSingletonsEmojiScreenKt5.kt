package com.melvoria.zx

import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.a_2
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using a_2.z() with the description "Next". Unlike most icons here, it comes
 * from a_2 rather than c_2.
 */
object ComposableSingletonsEmojiScreenKt5 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        N0_2.b(a_2.z(), "Next", null, 0L, composer, 48, 12)
    }    
}
