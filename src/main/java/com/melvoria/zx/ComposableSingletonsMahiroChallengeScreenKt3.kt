/*
 * Provides a receiver-less body that passes the title 参赛规则 to Text in sakuraPink and bold, using
 * the g style read from LocalTypography on every run that is not skipped.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * 标题文字「参赛规则」
 */
internal object ComposableSingletonsMahiroChallengeScreenKt3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The g style is also used by the 开始闯关 button, so both labels pick up any change to that
        // style together.
        val style = composer.consume(LocalTypography).g
        Text(
            "参赛规则", null, sakuraPink, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L,
            0, false, 0, 0, null, style, composer, 196998, 0, 65498
        )
    }
}
