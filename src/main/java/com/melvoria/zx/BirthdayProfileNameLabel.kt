/*
 * Name label as a singleton Function2 of Composer and a changed flag; invoke passes a fixed string
 * to Text from F.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object BirthdayProfileNameLabel : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip drawing when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        Text("名字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070)
    }
}
