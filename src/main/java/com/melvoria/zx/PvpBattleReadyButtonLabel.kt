/*
 * Emits the 准备就绪 ("ready") text in white bold, styled from the typography currently provided
 * through LocalTypography. The RowScope is unused, and the label is skipped only when the 0x51
 * mask gives 16 while the composer is skipping.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Ready button label with a fixed colour, font weight and the theme's text style. */
internal object PvpBattleReadyButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The typography is read during composition, so this style follows whichever provider sits
        // above the label when it composes.
        val textStyle: TextStyle = composer.consume(LocalTypography).g
        // The colour and weight are set here explicitly, next to the style from the theme, with
        // the same flags as the play-again label.
        Text("准备就绪",
            null,
            Color.White,
            0L,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            196998,
            0,
            65498
        )
    }
}
