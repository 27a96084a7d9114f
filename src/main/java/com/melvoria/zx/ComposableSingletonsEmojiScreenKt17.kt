package com.melvoria.zx

import F.Text
import F.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Draws the icon from Icons.Filled.PlayArrow followed by the label "全部开始" in the row. The layout matches Kt16
 * with a different icon and text.
 */
object ComposableSingletonsEmojiScreenKt17 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The icon is emitted first so it sits left of the label. Its description argument is
        // null.
        Icon(Icons.Filled.PlayArrow, null, null, 0L, composer, 48, 12)
        Text("全部开始", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
