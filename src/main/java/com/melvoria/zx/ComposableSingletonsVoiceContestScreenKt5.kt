/*
 * Renders the gray button label "重录" (re-record). The RowScope receiver is accepted but unused.
 * The label is redrawn unless the mask test passes and the composer reports that it is skipping.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsVoiceContestScreenKt5 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("重录", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            390, 0, 131066)
    }
}
