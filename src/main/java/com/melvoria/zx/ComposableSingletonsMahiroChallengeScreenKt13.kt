package com.melvoria.zx

import F.Text
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * 「下一关」按钮内容（使用主题排版的 h 样式）
 */
internal object ComposableSingletonsMahiroChallengeScreenKt13 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * Three-argument entry point. The first parameter is never read, and the body depends only on
     * the composer and the change mask.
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
        // The style is read through the composer, so this text follows whatever the composer resolves for
        // LocalTypography at this point.
        val style = composer.consume(LocalTypography).h
        Text(
            "下一关", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 196614, 0, 65502
        )
    }
}
