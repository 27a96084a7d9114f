/*
 * Row content that passes "查看赞助回复 >" (View sponsor replies) to Text, with sakuraPink and a style
 * from LocalTypography.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object ComposableSingletonsMainActivityKt7: Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // This call matches ComposableSingletonsMainActivityKt6 in every argument except the
        // string, so changing sakuraPink or the style changes both rows.
        Text(
            "查看赞助回复 >", null, sakuraPink, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, composer.consume(LocalTypography).k, composer, 390, 0, 65530
        )
    }
}
