/*
 * Row-scoped preparation-page label as a singleton Function3 that passes a fixed string to Text
 * from F.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import w0.n_2

internal object BirthdayEnterPreparationLabel : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {
    override operator fun invoke(it: RowScope, composer: Composer?, changed: Int) {
        // Skip drawing when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Differs from BirthdayExitLabel by passing n_2.p(18) instead of 0L as the fourth
        // argument, with trailing integers 3078 and 131062.
        Text("进入筹备页面", null, 0L, n_2.p(18), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3078, 0, 131062)
    }
}
