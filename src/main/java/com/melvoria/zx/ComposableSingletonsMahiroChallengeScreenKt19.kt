/*
 * Provides a receiver-less body that passes the notice 当前游戏进度将丢失。 to Text with no colour, weight
 * or style set.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * 提示文字「当前游戏进度将丢失。」
 */
internal object ComposableSingletonsMahiroChallengeScreenKt19 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The arguments match those of the 确认退出？ title, so the title and this notice differ only
        // in their string.
        Text(
            "当前游戏进度将丢失。", null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
        )
    }
}
