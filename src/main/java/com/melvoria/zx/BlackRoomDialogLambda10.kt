/*
 * This has the same shape as BlackRoomDialogLambda1 but without a RowScope: it skips when changed
 * masked with 0xb equals 2 and the composer is skipping, and otherwise passes a different fixed
 * string literal to Text.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object BlackRoomDialogLambda10 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 无需重组时直接跳过
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("\u7533\u8bc9\u5185\u5bb9\uff08\u53ef\u591a\u6b21\u8ffd\u52a0\uff09", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
