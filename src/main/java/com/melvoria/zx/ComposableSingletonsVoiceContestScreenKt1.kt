/*
 * Draws the bold header text "语音社区" (voice community), leaving every other style at the Text
 * defaults, and skips itself when the change mask and the composer both allow it.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsVoiceContestScreenKt1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0xb) == 2) {
            // With changed = 2, 2 and 0xb is 2, so skipping is possible. With changed = 3, the
            // result is 3 and the text is drawn.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("语音社区", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196614, 0, 131038)
    }
}
