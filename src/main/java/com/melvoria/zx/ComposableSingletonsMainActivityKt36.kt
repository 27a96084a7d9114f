package com.melvoria.zx

import androidx.compose.runtime.Composer


/**
 * Content that never emits anything, whether or not it skips; use it where a slot must be filled
 * but should stay empty.
 */
object ComposableSingletonsMainActivityKt36 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous output
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
