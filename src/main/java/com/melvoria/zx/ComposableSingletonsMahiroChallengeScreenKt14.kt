package com.melvoria.zx

import F.Text
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * 「返回主菜单」按钮内容（使用主题排版的 j 样式）
 */
internal object ComposableSingletonsMahiroChallengeScreenKt14 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * Three-argument entry point. The scope parameter is never read.
     */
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
        // The style is looked up at composition time from LocalTypography rather than fixed once when the
        // object is created.
        val style = composer.consume(LocalTypography).j
        Text(
            "返回主菜单", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 390, 0, 65530
        )
    }
}
