package com.melvoria.zx

import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.c_2
import Z.s_2
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using c_2.z() with the description "Delete", tinted with s_2.d instead of the
 * default 0L.
 */
object ComposableSingletonsEmojiScreenKt3 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Passing a non-default tint changes the trailing arguments from 48, 12 to 3120, 4, so
        // they must change together.
        N0_2.b(c_2.z(), "Delete", null, s_2.d, composer, 3120, 4)
    }    
}
