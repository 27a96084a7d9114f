package com.melvoria.zx

import F.Text
import F.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Draws the icon from Icons.Filled.Save at 16, then a 4-unit spacer, then the label "保存选中". The row order is
 * icon, gap, text.
 */
object ComposableSingletonsEmojiScreenKt6 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The sized modifier is a third argument, so the trailing values are 432, 8 instead of 48,
        // 12 and must change with it.
        Icon(Icons.Filled.Save, null, Modifier.size(16.dp), 0L, composer, 432, 8)
        // Removing this spacer would place the label directly against the icon.
        androidx.compose.foundation.layout.a_2.d(Modifier.width(4.dp), composer)
        Text("保存选中", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
