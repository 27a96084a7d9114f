package com.melvoria.zx

import F.Text
import F.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Draws the icon from Icons.Filled.Refresh followed by the label "重试失败". Kt2 uses this same icon alone, with
 * the description "Retry".
 */
object ComposableSingletonsEmojiScreenKt18 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The icon comes first, then the text. Its description stays null because the label sits
        // beside it.
        Icon(Icons.Filled.Refresh, null, null, 0L, composer, 48, 12)
        Text("重试失败", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
