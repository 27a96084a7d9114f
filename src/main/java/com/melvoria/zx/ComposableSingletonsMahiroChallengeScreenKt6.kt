/*
 * Supplies a row-scoped slot that passes 开始闯关 to Text in Color.White and FontWeight.Bold, with the
 * g style read from LocalTypography.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * 「开始闯关」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt6 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * The scope parameter is never read; only the composer and change flags steer this body.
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
        // The style is read after the skip check, so a skipped group reads nothing; g is also the
        // style of the 参赛规则 title, and Color.White is also used by the 返回挑战 label.
        val style = composer.consume(LocalTypography).g
        Text(
            "开始闯关", null, Color.White, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 196998, 0, 65498
        )
    }
}
