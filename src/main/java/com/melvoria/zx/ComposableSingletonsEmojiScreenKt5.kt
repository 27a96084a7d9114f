package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using Icons.Filled.ArrowForward with the description "Next".
 */
object ComposableSingletonsEmojiScreenKt5 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        Icon(Icons.Filled.ArrowForward, "Next", null, 0L, composer, 48, 12)
    }    
}
