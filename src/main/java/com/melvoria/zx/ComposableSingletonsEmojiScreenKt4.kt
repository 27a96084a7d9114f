package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using Icons.Filled.ArrowBack with the description "Previous". It has no scope parameter, so
 * the skip mask is 0xb.
 */
object ComposableSingletonsEmojiScreenKt4 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        Icon(Icons.Filled.ArrowBack, "Previous", null, 0L, composer, 48, 12)
    }    
}
