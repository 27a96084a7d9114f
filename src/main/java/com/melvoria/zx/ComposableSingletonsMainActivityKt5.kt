/*
 * Row content that passes the underlined label "获取真寻系所有app" to Text, with babyBlue as its third
 * argument and a style taken from LocalTypography.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextDecoration

object ComposableSingletonsMainActivityKt5: Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The style is read on every run that is not skipped, so it follows whatever Typography
        // LocalTypography provides at this point.
        val style = composer.consume(LocalTypography).k
        Text(
            "获取真寻系所有app", null, babyBlue, 0L, null, null, null, 0L, TextDecoration.Underline, null,
            0L, 0, false, 0, 0, null, style, composer, 100663686, 0, 65274
        )
    }
}
