/*
 * Content lambda that passes the fixed heading "支持作者" (Support the author) to Text in bold, with a
 * style read from LocalTypography.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import F.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsMainActivityKt4: Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // consume reads the Typography provided through LocalTypography at this point in the tree,
        // so providing a different Typography changes the style used here.
        val style = composer.consume(LocalTypography).g
        Text(
            "支持作者", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 196614, 0, 65502
        )
    }
}
