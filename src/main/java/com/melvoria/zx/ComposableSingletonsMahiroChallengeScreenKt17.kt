/*
 * Supplies a row-scoped slot that passes 继续游戏 to Text with no colour, weight or style set, so
 * nothing here reads the theme.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * 「继续游戏」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt17 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The arguments match those of the 退出游戏 label word for word, so the two labels differ only
        // in their string.
        Text(
            "继续游戏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070
        )
    }
}
