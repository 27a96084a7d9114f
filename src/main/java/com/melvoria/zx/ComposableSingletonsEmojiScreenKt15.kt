package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Draws the icon from Icons.Filled.Close with the description "Close". It takes no row scope, so the skip
 * mask is 0xb.
 */
object ComposableSingletonsEmojiScreenKt15 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The description "Close" is passed as the second argument, while the other
        // icon-plus-label entries here pass null.
        Icon(Icons.Filled.Close, "Close", null, 0L, composer, 48, 12)
    }    
}
