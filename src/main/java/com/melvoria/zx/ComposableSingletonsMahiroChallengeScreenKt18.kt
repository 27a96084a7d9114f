/*
 * Provides a receiver-less body, taking only the composer and change flags, that passes the title
 * 确认退出？ to Text with no colour, weight or style set.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * 标题文字「确认退出？」
 */
internal object ComposableSingletonsMahiroChallengeScreenKt18 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            // Unlike the row-scoped labels, the flag test here uses 0xb against 2, and
            // composer.skipping must also hold.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text(
            "确认退出？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070
        )
    }
}
