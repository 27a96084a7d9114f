package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using Icons.Filled.Refresh with the description "Retry". It has no scope parameter, so the
 * mask is 0xb against 2.
 */
object ComposableSingletonsEmojiScreenKt2 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The description string is what accessibility services announce, because no visible text
        // accompanies the icon.
        Icon(Icons.Filled.Refresh, "Retry", null, 0L, composer, 48, 12)
    }    
}
