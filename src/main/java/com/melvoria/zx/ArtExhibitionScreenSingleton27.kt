/*
 * A singleton row-scoped composable lambda that emits, in order, a white filled Save icon, a 4 dp
 * width modifier handed to a_2.d, and the label "保存" (Save) in the same white.
 */
package com.melvoria.zx

import F.Text
import F.Icon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ArtExhibitionScreenSingleton27 :Function3<RowScope, Composer, Int, Unit> /* composable */ {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            // For example, changed = 16 masks to 16 and may skip, while changed = 17 masks to 17
            // and always redraws.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // One shared value keeps the icon and the label tinted alike.
        val color = Color.White
        Icon(
            Icons.Filled.Save, null,
            null,
            color,
            composer, 3120, 4
        )
        androidx.compose.foundation.layout.a_2.d(Modifier.width(4f.dp), composer)
        Text(
            "保存", null,
            color,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 390, 0, 131066
        )
    }
}
