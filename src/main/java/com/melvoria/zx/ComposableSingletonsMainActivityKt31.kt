package com.melvoria.zx

import F.Icon
import F.Text
import H.Composer
import L2.a_2
import T.Modifier
import androidx.compose.foundation.layout.d_2
import s.RowScope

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
        val icon = a_2.F()
        val modifier = Modifier
        // The icon has no content description, so screen readers rely on the label text.
        Icon(icon, null, d_2.j(modifier, 18), 0L, composer, 432, 8)
        // The spacer separates the icon from the label.
        androidx.compose.foundation.layout.a_2.d(d_2.m(modifier, 8), composer)
        Text(
            "设置封面图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
