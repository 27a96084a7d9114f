package com.melvoria.zx

import F.Icon
import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Row content in three steps, in order: icon, spacer, then the label 设置封面图片.
 */
object ComposableSingletonsMainActivityKt31: Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Moving these calls changes the order in which the items appear in the row.
        // The icon has no content description, so screen readers rely on the label text.
        Icon(Icons.Filled.Image, null, Modifier.size(18.dp), 0L, composer, 432, 8)
        // The spacer separates the icon from the label.
        androidx.compose.foundation.layout.a_2.d(Modifier.width(8.dp), composer)
        Text(
            "设置封面图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
