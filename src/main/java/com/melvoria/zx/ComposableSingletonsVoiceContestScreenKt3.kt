/*
 * Supplies a lazy-list item body whose only content is the call a_2.d with a Modifier fixed at 4
 * dp height. The item scope it receives goes unused. The body is skipped when the change mask
 * matches and the composer is skipping.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsVoiceContestScreenKt3 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        a_2.d(Modifier.height(4.dp), composer)
    }
}
