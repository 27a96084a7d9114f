package com.melvoria.zx

import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.c_2
import kotlin.jvm.internal.Lambda

/**
 * Draws the icon from c_2.y() with the description "Close". It takes no row scope, so the skip
 * mask is 0xb.
 */
object ComposableSingletonsEmojiScreenKt15 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The description "Close" is passed as the second argument, while the other
        // icon-plus-label entries here pass null.
        N0_2.b(c_2.y(), "Close", null, 0L, composer, 48, 12)
    }    
}
