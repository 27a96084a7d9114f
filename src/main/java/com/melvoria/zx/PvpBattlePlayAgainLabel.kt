/*
 * Emits the 再来一局 ("play again") text in white bold. The text style is read from LocalTypography
 * each time the label composes, so a different typography provided above it is picked up on the
 * next composition.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Play-again button label with a fixed colour, font weight and the theme's text style. */
internal object PvpBattlePlayAgainLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // consume reads the value from the nearest LocalTypography provider; its g member is
        // passed as the text style.
        val textStyle: TextStyle = composer.consume(LocalTypography).g
        // White and bold are passed as separate arguments beside textStyle, so the label fixes
        // them itself rather than leaving them to the style alone.
        Text("再来一局",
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
