package com.melvoria.zx

import F.Text
import F.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Draws the icon from Icons.Filled.Pause followed by the label "全部暂停" in the row. Only the changed flags
 * decide whether this can skip.
 */
object ComposableSingletonsEmojiScreenKt16 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The icon is drawn before the label, which fixes their left-to-right order in the row.
        // Its description is null.
        Icon(Icons.Filled.Pause, null, null, 0L, composer, 48, 12)
        Text("全部暂停", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
