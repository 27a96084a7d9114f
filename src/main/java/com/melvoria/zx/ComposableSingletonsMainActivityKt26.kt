/*
 * Content lambda that passes the fixed label "标签名称" (Tag name) to Text and uses the same skip test
 * on changed.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer

object ComposableSingletonsMainActivityKt26: Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                // Without this return, Text would still run after the group end was skipped.
                return
            }
        }
        Text(
            "标签名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
