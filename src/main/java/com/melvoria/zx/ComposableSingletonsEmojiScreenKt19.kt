package com.melvoria.zx

import F.Text
import F.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Draws the icon from Icons.Filled.Delete followed by the label "清理已完成". Kt3 uses this same icon with the
 * description "Delete".
 */
object ComposableSingletonsEmojiScreenKt19 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The icon precedes the label in row order. Its description is null, unlike the icon-only
        // entries in this group.
        Icon(Icons.Filled.Delete, null, null, 0L, composer, 48, 12)
        Text("清理已完成", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
