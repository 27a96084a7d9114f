package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * Icon-only content using Icons.Filled.Delete with the description "Delete", tinted with Color.Gray instead of the
 * default 0L.
 */
object ComposableSingletonsEmojiScreenKt3 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Passing a non-default tint changes the trailing arguments from 48, 12 to 3120, 4, so
        // they must change together.
        Icon(Icons.Filled.Delete, "Delete", null, Color.Gray, composer, 3120, 4)
    }    
}
