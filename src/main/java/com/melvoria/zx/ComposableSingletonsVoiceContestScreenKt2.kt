/*
 * Draws the filled star icon at a fixed 16 dp size and passes null as its description. It redraws
 * unless the change mask matches and the composer is skipping. The body is identical to
 * ComposableSingletonsVoiceContestScreenKt13.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsVoiceContestScreenKt2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Icon(Icons.Filled.Star, null, Modifier.size(16.dp), 0L, composer, 432, 8)
    }
}
